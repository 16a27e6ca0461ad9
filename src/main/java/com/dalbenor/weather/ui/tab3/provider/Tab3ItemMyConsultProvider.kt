/*
 * Binds the "my consult" row: puts a badge with a fixed count on the badge image and fills the
 * role line by formatting the current_role string with the signed-in user's type.
 */
package com.dalbenor.weather.ui.tab3.provider

import android.widget.ImageView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalbenor.weather.R
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.ui.tab1.MainTab1MixModel
import com.dalbenor.weather.ui.tab1.MainTab1MixModel.Type
import com.dalbenor.weather.widget.showBadge

class Tab3ItemMyConsultProvider : BaseItemProvider<MainTab1MixModel>() {

    override fun getLayoutId(): Int =
        R.layout.consult_tab_item_myconsult


    override fun getItemViewType(): Int =
        Type.Tab3Item_My_Consult.ordinal


    override fun convert(helper: BaseViewHolder, item: MainTab1MixModel?) {
        val badgeImg = helper.getView<ImageView>(R.id.badge_count_img)
        badgeImg.showBadge(12)
        val roleStr =
            context.getString(R.string.current_role).format((UserManager.user?.type))
        helper.setText(R.id.my_role_text, roleStr)
    }
}
