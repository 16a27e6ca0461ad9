// Stand-in for LightCompressor (not the real library): output in the shared Movies directory,
// Movies/<subFolderName>/<videoName> (".mp4" is added when the name has no extension).
package com.abedelazizshe.lightcompressorlibrary.config

class SharedStorageConfiguration(
    var videoName: String,
    var subFolderName: String? = null,
)
