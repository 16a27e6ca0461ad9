/*
 * View holder class that PublishImageAdapter binds its image rows to.
 */
package com.dalbenor.weather.ui.publish.controller

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PublishImageHolder protected constructor() : BaseViewHolder(null as View)
