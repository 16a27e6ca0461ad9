package app.tab3.coroutines

import app.api.ExpertApi
import app.network.ApiClient
import com.norsarel.libnetwork.model.BaseModel
import com.norsarel.libnetwork.model.AnswerModel

class CreamQuesMoreFetcher(
    private val from: String,
    private val page: Int,
    private val type: String,
    private val value: String,
) {
    suspend fun fetch(): BaseModel<ArrayList<AnswerModel>> {
        // From "0" ignores type and value and asks for the selected questions of every crop.
        return if (from == "0") {
            ApiClient.instance.create(ExpertApi::class.java).getCreamQuesMore(page, "")
        } else {
            ApiClient.instance.create(ExpertApi::class.java).searchCreamQuesMore(page, type, value)
        }
    }
}
