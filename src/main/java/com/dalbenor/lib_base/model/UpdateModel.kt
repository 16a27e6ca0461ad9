/*
 * Holds update details as nullable strings; updateStatus, windowStatus and md5check are read-only
 * outside this class.
 */
package com.dalbenor.lib_base.model

class UpdateModel {
    var id: String? = null
    var message: String? = null
    var versionname: String? = null
    var updateStatus: String? = null
        private set
    var windowStatus: String? = null
        private set
    var url: String? = null
    var md5check: String? = null
        private set
    var versioncode: String? = null
}
