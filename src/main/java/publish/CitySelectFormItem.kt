/*
 * Form field that holds a chosen city. A click on the option view is handed to ClickDispatcher
 * along with this item. The launcher registered here sends the result to CitySelectCallback, which
 * receives both this item and the view.
 */
package publish

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import app.error.ClickDispatcher
import com.norsarel.libnetwork.model.QuestionCity
import com.dalbenor.weather.base.RegisterCitySelectContract
import com.dalbenor.weather.base.XZCitySelectContract
import com.dalbenor.weather.ui.publish.widget.PublishOptionView

class CitySelectFormItem(
    resultCaller: ActivityResultCaller,
    key: String,
    view: PublishOptionView,
    isXz: Boolean
) : FormItem(key, view.isRequired) {

    var city: QuestionCity? = null
    /**
     * This is registered during construction because registerForActivityResult has to be called
     * before the caller is started. isXz chooses which contract is used.
     */
    val cityLauncher: ActivityResultLauncher<Int> = resultCaller.registerForActivityResult(
        if (isXz) XZCitySelectContract() else RegisterCitySelectContract(),
        CitySelectCallback(this, view)
    )

    init {
        view.setOnClickListener(ClickDispatcher(this, 16))
    }

    override fun getValue(): Any? {
        return city?.groupid
    }

    /**
     * A null city and an empty groupid both count as no value.
     */
    override fun hasValue(): Boolean {
        return !city?.groupid.isNullOrEmpty()
    }
}
