/*
 * Binds an article's detail card: title, source, time and read count, then a body built inside
 * llContent. When the article's type is "1", each content part becomes a native view: a
 * screen-width image, a video cover that opens through ViewClickListener, or an HTML-styled text
 * block. Otherwise, and for any unknown part type, loadWebContent renders artContent in a WebView.
 * That WebView exposes ImagePreviewBridge to page scripts as "Android" and hands navigation to
 * ArticleWebViewClient.
 */
package app.sort

import adapter.BaseItemBinder
import android.text.Html
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.citypicker.ViewClickListener
import com.dalbenor.lib_base.image.ImageLoader
import app.listeners.NavClickListener
import app.listeners.formatInt
import com.norsarel.libnetwork.model.ArticleModel
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hb.tbm.R
import com.luck.picture.lib.entity.LocalMedia
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.util.dip2px
import com.dalbenor.weather.ui.article.ArticleDetailActivity
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.dalbenor.lib_base.image.lib.ImageChooseHelper

class ArticleDetailAdapter(
) : BaseItemBinder<ArticleModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_item_article_detail_mult_1
    }

    override fun getItemType(): Int {
        return ArticleModel.Type.Item1.ordinal
    }

    override fun convert(helper: BaseViewHolder, data: ArticleModel) {
        val item = data as? ArticleModel
        helper.setText(R.id.tvTitle, item?.artTitle)
        helper.setText(R.id.tvAuthor, item?.artSource.toString())
        helper.setText(R.id.tvTime, "" + item?.timeDesc)
        helper.setText(R.id.tvReadCount, "" + item?.let { it.artHit.formatInt() } + "阅读")
        val llContent = helper.getView<LinearLayout>(R.id.llContent)
        // Holders are reused between articles, so the body is cleared before any part is added;
        // otherwise views from an earlier article would stay above the new ones.
        llContent.removeAllViews()
        // Only type "1" articles are built from the part list, in order: parts img, word, img give
        // an image, a text block and an image, appended top to bottom.
        if (item != null && item.type == "1") {
            item.getContentPartList().map {
                if (it.type == "img") {
                    val imgView = ImageView(context)
                    val minDp = dip2px(context, 15f)
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.setMargins(minDp, minDp, minDp, minDp)
                    // 按屏幕宽度减去左右边距计算图片宽度
                    val windowManager = App.appContext.getSystemService("window") as WindowManager
                    val metrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(metrics)
                    // Width fills the screen minus both side margins, and height keeps the part's
                    // aspect ratio. On a 1080 px screen where dip2px gives 45, width is 990, and a
                    // 600x400 part gets a height of 990*400/600 = 660.
                    layoutParams.width = metrics.widthPixels - minDp * 2
                    layoutParams.height = (layoutParams.width * it.height / it.width.toFloat()).toInt()
                    imgView.layoutParams = layoutParams
                    // FIT_XY stretches the bitmap to exactly these bounds, which already match the
                    // image's ratio.
                    imgView.setScaleType(ImageView.ScaleType.FIT_XY)
                    val options = RequestOptions()
                        .override(it.width, it.height)
                    ImageLoader.getInstance().load(context, it.content, imgView,options)
                    llContent.addView(imgView)
                    imgView.setOnClickListener(NavClickListener.LOGIN_ONLY)
                } else if (it.type == "video") {
                    val view =
                        LayoutInflater.from(context).inflate(
                            R.layout.layout_item_article_detail_video,
                            null,
                            false
                        )
                    val imgView = view.findViewById<ImageView>(R.id.ivItemImage)
                    // The cover comes from the article's artImgs, not from the part. Tapping it
                    // passes the whole article with code 4 to ViewClickListener.
                    ImageLoader.getInstance().loadImage(context, item.artImgs, imgView)
                    imgView.setOnClickListener(ViewClickListener(item, 4))
                    llContent.removeAllViews()
                    llContent.addView(view)
                } else if (it.type == "word") {
                    val textView = TextView(context)
                    textView.setLayoutParams(
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    val padding = dip2px(context, 15f)
                    textView.setPadding(padding, padding, padding, padding)
                    textView.setTextColor(context.resources.getColor(R.color.c_333333))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    textView.setLineSpacing(0f, 1f)
                    // Part content is HTML, so inline tags become styled spans rather than literal
                    // text.
                    textView.setText(Html.fromHtml(it.content))
                    llContent.addView(textView)
                } else {
                    loadWebContent(item, llContent)
                }
            }
        } else {
            loadWebContent(item, llContent)
        }
    }

    /**
     * Inflates a fresh WebView layout on every call and loads artContent as an HTML string with no
     * base URL. It then replaces everything in llContent with that WebView.
     */
    fun loadWebContent(
        item: ArticleModel?,
        llContent: LinearLayout
    ) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_item_article_detail_webview, null, false)
        val webView = view.findViewById<WebView>(R.id.webView)
        webView.loadDataWithBaseURL(null, item?.artContent, "text/html", "utf-8", null)
        // Single-column layout with overview mode and a wide viewport fits the article HTML to the
        // screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        webView.getSettings().setLoadWithOverviewMode(true)
        webView.getSettings().setSupportZoom(false)
        webView.getSettings().setUseWideViewPort(true)
        webView.getSettings().setBuiltInZoomControls(true)
        webView.getSettings().javaScriptEnabled = true
        // The bridge is registered before any link is followed; ArticleWebViewClient removes it
        // again when the page navigates away.
        webView.addJavascriptInterface(ImagePreviewBridge(), "Android")
        webView.getSettings()
            .javaScriptEnabled = true
        webView.setWebViewClient(ArticleWebViewClient())
        llContent.removeAllViews()
        llContent.addView(view)
    }

    /**
     * It is an inner class so that the script callback can reach the adapter's context.
     */
    inner class ImagePreviewBridge {

        /**
         * Page JavaScript calls this as Android.previewImg with a comma-separated string: the
         * first item is the starting index and the rest are image paths. "1,a.jpg,b.jpg" previews
         * a.jpg and b.jpg, opening at b.jpg; a non-numeric first item opens at 0.
         */
        @JavascriptInterface
        fun previewImg(urlsStr: String?) {
            if (urlsStr == null) return
            val urls = urlsStr.split(",")
            val pickerList = urls.map { LocalMedia().apply { path = it } }.toMutableList()
            // 第一项为初始预览位置
            val initPosition = (pickerList.removeAt(0).path).toIntOrNull() ?: 0
            ImageChooseHelper.inst(context).onlyPreviewSomeImage(ArrayList(pickerList), initPosition)
            // The skipNextResume flag is set only when the adapter's context is an
            // ArticleDetailActivity; other hosts still get the preview.
            if (context is ArticleDetailActivity) {
                (context as ArticleDetailActivity).skipNextResume = true
            }
        }
    }

    override fun onItemChildClick(helper: BaseViewHolder, view: View, data: ArticleModel, position: Int) {
    }


    /**
     * Always returns true, so the long press is reported as consumed.
     */
    override fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: ArticleModel, position: Int): Boolean {
        return true
    }

}
