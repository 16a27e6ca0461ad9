/*
 * Sends delCropland for one crop id, unchanged and possibly null, and asks ApiClient.instance to
 * create the TabApiService on every call.
 */
package app.mycenter.observer

import app.api.TabApiService
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel

public suspend fun delCropland(cropId: String?): BaseModel<String?>? {
	return ApiClient.instance.create(TabApiService::class.java).delCropland(cropId)
}
