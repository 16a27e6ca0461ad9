/*
 * Extends the push SDK's PushService without adding any members, so all of its behaviour is
 * inherited.
 */
package com.dalbenor.weather.push

import com.igexin.sdk.PushService

class GTPushService : PushService() {
}
