/*
 * Holds a bundle of farm values (strings, nullable flags, nested models and lists of models) and
 * carries it across Android Parcel boundaries. writeToParcel flattens the fields in declaration
 * order, and CREATOR.createFromParcel rebuilds a FarmAll by reading back in that same order. The
 * layout is purely positional, with no field names or version marker. Each nullable nested value
 * is preceded by an int presence flag, and each nested item is handled by its own type's
 * writeToParcel and CREATOR, so a change to either method's order must be mirrored in the other.
 */
package com.norsarel.libnetwork.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Most fields default to null, position to 0 and both flags to true. nyqxtjUrl has no default, so
 * every construction must pass it, even as null.
 */
data class FarmAll(
    var position: Int = 0 ,
    val id:String? = null,
    val cropId:String? = null,
    val devstage:String? = null,        //生育期
    val growStatus:String? = null,        //長勢
    val topName:String? = null,
    var temp:String? = null,        //氣溫
    var weather:String? = null,        //天氣
    var firLine:String? = null,
    val time:String? = null,
    var toptime:String? = null,
    var floortime:String? = null,
    var ldUrl:String? = null,
    var skJcTime:String? = null,
    val farmYjList:ArrayList<FarmSignalModel>? = null,
    val machineSuatible:ArrayList<FarmSuatible>? = null,
    val farmSydMapNew : FarmYjMap? = null,
    val sydFlag:Boolean?  =true  ,
    val fxyjFlag:Boolean? = true ,


    val appFarmNotice: FarmSuggestModel? = null,
    val indexArticleList:FarmArticle? = null,
    val appExpertDirerctVos: ArrayList<FarmExpert>? = null,

    var hourYb : FarmHour? = null,                      //小時預報天氣
    var dayYb : FarmDay? = null,                      //未來幾日天氣
    val farmPosVo : FarmPosVo? = null,
    val qusExpertAnswerVos:ArrayList<AnswerModel>? = null,
    val farmAgricVideos: FarmVideo? = null,        //視頻
    var hotArticleList :  ArrayList<ArticleModel>? = null,
    var nyqxtjUrl:String? ,
) : Parcelable {
    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when it unparcels a FarmAll.
     */
    companion object CREATOR : Parcelable.Creator<FarmAll> {
        override fun createFromParcel(parcel: Parcel): FarmAll {
            // Arguments are positional and read in write order: one int for position, thirteen
            // strings from id to skJcTime, then the flagged nested values, and finally nyqxtjUrl
            // as a plain string.
            return FarmAll(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readString()
                ,parcel.readInt().let {
                    // A presence flag of 0 means the list was null and no size follows. Any other
                    // value means a size int and that many items come next. For example, the ints
                    // 1 and 2 followed by two item payloads give a two-element list, while a size
                    // of 0 gives an empty list rather than null.
                    if(it == 0 ){
                        null
                    }
                    else{
                        val size = parcel.readInt()
                        ArrayList<FarmSignalModel>(size).apply {
                            var i = 0
                            while(i != size){
                                add(FarmSignalModel.CREATOR.createFromParcel(parcel))
                                i++
                            }
                        }
                    }
                }
                ,parcel.readInt().let {
                    if(it == 0) null else  parcel.readInt().let { size -> ArrayList<FarmSuatible>(size).apply {
                        var i = 0
                        while (i != size){
                            add(FarmSuatible.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    } }
                }
                ,parcel.readInt().let {
                    // Single nested objects use the same flag without a size. The two boolean
                    // reads that follow take a value int after a non-zero flag and map any
                    // non-zero value to true, so 1 then 0 gives false, and a lone 0 gives null.
                    if(it == 0 ) null else FarmYjMap.CREATOR.createFromParcel(parcel)
                },parcel.readInt().let { if (it == 0 ) null else parcel.readInt()!=0  },  parcel.readInt().let { if (it == 0 ) null else parcel.readInt()!=0  },parcel.readInt().let { if (it == 0 ) null else FarmSuggestModel.CREATOR.createFromParcel(parcel) }
                ,parcel.readInt().let { if (it == 0 ) null else FarmArticle.CREATOR.createFromParcel(parcel) }
                ,parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<FarmExpert>(size).apply {
                    var i = 0
                    while(i != size ){
                        add(FarmExpert.CREATOR.createFromParcel(parcel))
                        i++
                    }
                } } } , parcel.readInt().let {
                    if(it == 0 ) null else FarmHour.CREATOR.createFromParcel(parcel)
                } , parcel.readInt().let {
                    if(it == 0 ) null else FarmDay.CREATOR.createFromParcel(parcel)
                } , parcel.readInt().let {
                    if(it == 0 ) null else FarmPosVo.CREATOR.createFromParcel(parcel)
                }, parcel.readInt().let {
                    if(it == 0 ) null else{  val size = parcel.readInt()
                        ArrayList<AnswerModel> (size).apply {
                        var i = 0
                        while (i!= size){
                            add(AnswerModel.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }}
                }
                ,parcel.readInt().let { if (it == 0 ) null else FarmVideo.CREATOR.createFromParcel(parcel) }
                ,parcel.readInt().let {
                    // hotArticleList is the last flagged value. nyqxtjUrl is read correctly after
                    // it only if every earlier read consumed exactly what was written.
                    if(it==0) null else parcel.readInt().let { size -> ArrayList<ArticleModel>(size).apply {
                        var i = 0
                        while(size!= i ){
                            add(ArticleModel.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    } }
                }
                ,parcel.readString()

            )
        }

        /**
         * Returns an all-null array of the requested length, used when a Parcel holds an array of
         * FarmAll.
         */
        override fun newArray(size: Int): Array<FarmAll?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports that the flattened form holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel,flags:Int ) {
        parcel.writeInt(position)
        parcel.writeString(id)
        parcel.writeString(cropId)
        parcel.writeString(devstage)
        parcel.writeString(growStatus)
        parcel.writeString(topName)
        parcel.writeString(temp)
        parcel.writeString(weather)
        parcel.writeString(firLine)
        parcel.writeString(time)
        parcel.writeString(toptime)
        parcel.writeString(floortime)
        parcel.writeString(ldUrl)
        parcel.writeString(skJcTime)

        // lists are written as a presence flag, then the size, then the items
        if(farmYjList  ==   null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt((farmYjList.size ))
            for(s in farmYjList ){
                s.writeToParcel(parcel,flags)
            }
        }

        if(machineSuatible  == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(machineSuatible.size)
            for( s in machineSuatible ){
                s.writeToParcel(parcel,flags)
            }
        }

        if(farmSydMapNew ==   null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            farmSydMapNew.writeToParcel(parcel,flags)
        }

        // A Boolean? takes two ints when present (1, then 1 or 0) and one int when null, so the
        // reader can tell null apart from false.
        if(sydFlag == null ){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(if(sydFlag) 1 else 0 )
        }

        if(fxyjFlag ==  null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(fxyjFlag) 1 else 0 )
        }

        if(appFarmNotice   ==   null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            appFarmNotice.writeToParcel(parcel,flags)
        }

        if(indexArticleList == null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            indexArticleList.writeToParcel(parcel,flags)
        }

        if(appExpertDirerctVos  ==  null ){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(appExpertDirerctVos.size)
            // The loop variable reuses the list's name, so inside the loop appExpertDirerctVos
            // refers to one FarmExpert, not the list.
            for(appExpertDirerctVos in appExpertDirerctVos ) {
                appExpertDirerctVos.writeToParcel(parcel,flags)
            }
        }

        // The let block ends in a Unit-returning call, so its result is never null. The run branch
        // that writes 0 therefore executes only when hourYb itself is null, and the blocks below
        // rely on the same shape.
        hourYb?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?: kotlin.run{
            parcel.writeInt(0)
        }

        dayYb?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel,flags)
        }?:kotlin.run{
            parcel.writeInt(0)
        }

        farmPosVo?.let {
            parcel.writeInt(1)
            farmPosVo.writeToParcel(parcel,flags)
        }?:kotlin.run{
            parcel.writeInt(0)
        }
        qusExpertAnswerVos?.let {
            parcel.writeInt(1)
            parcel.writeInt(qusExpertAnswerVos.size)
            for(s in qusExpertAnswerVos){
                s.writeToParcel(parcel,flags)
            }
        }?: kotlin.run{
            parcel.writeInt(0)
        }

        farmAgricVideos?.let{
            parcel.writeInt(1)
            farmAgricVideos.writeToParcel(parcel,flags)
        }?:kotlin.run{
            parcel.writeInt(0)
        }

        // Here the right side of the elvis is the write call itself rather than a run block. The
        // effect is the same: 0 is written only when hotArticleList is null.
        hotArticleList?.let{
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for ( s in it){
                s.writeToParcel(parcel,flags)
            }
        } ?:parcel.writeInt(0)
        // Strings need no presence flag because Parcel.writeString records null itself, and
        // readString gives it back as null.
        parcel.writeString(nyqxtjUrl)

    }
}
