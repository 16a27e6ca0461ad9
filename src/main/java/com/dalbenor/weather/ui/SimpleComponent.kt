package com.dalbenor.weather.ui

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.dalbenor.weather.R

/**
 * A guide component showing layout_guide under the highlighted view; subclasses override getView
 * for another one.
 */
open class SimpleComponent : Component {
    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.layout_guide, null)
}
