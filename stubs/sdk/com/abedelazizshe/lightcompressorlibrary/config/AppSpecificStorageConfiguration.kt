// Stand-in for LightCompressor (not the real library): output in the app's own files directory,
// filesDir/<subFolderName>/<videoName> (".mp4" is added when the name has no extension).
package com.abedelazizshe.lightcompressorlibrary.config

class AppSpecificStorageConfiguration(
    var videoName: String,
    var subFolderName: String? = null,
)
