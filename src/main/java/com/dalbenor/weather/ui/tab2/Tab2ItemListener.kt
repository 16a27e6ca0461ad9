/*
 * An empty AdapterContext that Tab2Fragment passes to Tab2Adapter.
 */
package com.dalbenor.weather.ui.tab2

import app.tab2.AdapterContext

class Tab2ItemListener :AdapterContext{

}
