/*
 * Sends farm id, name and info unchanged to the appFarmEdit endpoint and returns its nullable
 * BaseModel, which appFarmEdit then passes to farmEditMessage.
 */
package app.mycenter.observer

import app.api.TabApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel

public suspend fun saveFarm(farmId: String?, farmName: String?, farmInfo: String?): BaseModel<String?>? {
	return ApiClient.instance.create(TabApiService::class.java).appFarmEdit(farmId, farmName, farmInfo)
}
