package app.tab3.coroutines

import app.api.ExpertApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.AnswerModel

class CreamQuesMoreFetcher(
    private val type: String,
    private val cityId: Int,
    private val keyword: String,
    private val lastId: String,
) {
    suspend fun fetch(): BaseModel<ArrayList<AnswerModel>> {
        // Type "0" ignores keyword and lastId and passes an empty string instead.
        return if (type == "0") {
            ApiClient.instance.create(ExpertApi::class.java).getCreamQuesMore(cityId, "")
        } else {
            ApiClient.instance.create(ExpertApi::class.java).searchCreamQuesMore(cityId, keyword, lastId)
        }
    }
}
