/*
 * Shows one farm expert's profile. It reads expert_id from the intent, registers an observer on
 * ConsultViewModel, and only then asks that view model for the expert's info. When the data
 * arrives, the observer fills the header. If the data has content for them, it also adds an HTML
 * summary block and an answer list. Those two blocks are inflated on first use and appended to
 * expertInfoRoot. Their bindings are kept, so later responses reuse the same views instead of
 * adding them again.
 */
package com.dalbenor.weather.ui.tab3.activity

import weather.ui.actions.AnswerItemClickListener
import weather.ui.actions.AttentionClickListener
import androidx.appcompat.app.AppCompatActivity
import weather.ui.actions.ViewClickHandler
import app.answer.Tab3AnswerAdapter
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsarel.libnetwork.model.AnswerModel
import com.norsarel.libnetwork.model.FarmExpert
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.utils.ToastUtils
import com.ixdatia.android.arch.adapter.ReactiveAdapter
import com.dalbenor.lib_base.App
import com.dalbenor.lib_base.base.BaseViewBindingActivity
import com.dalbenor.lib_base.util.HLineDivider
import com.dalbenor.weather.MainViewModel
import com.dalbenor.weather.R
import com.dalbenor.weather.databinding.ActivityExpertDetailsBinding
import com.dalbenor.weather.databinding.ExpertDetailAnswerListBinding
import com.dalbenor.weather.databinding.ExpertDetailSummaryLayoutBinding
import com.dalbenor.weather.ui.tab3.viewmodel.ConsultViewModel
import app.listeners.formatInt
import com.dalbenor.lib_base.image.ImageLoader
import app.citypicker.ViewClickListener
import com.dalbenor.lib_base.util.LogUtils

@Route(path = "/act/tab3/expert/detail")
class ExpertDetailActivity : BaseViewBindingActivity<ActivityExpertDetailsBinding>() {

    @JvmField
    var mainViewModel: MainViewModel? = null

    /**
     * Lazy, so the provider is first asked when initViews touches it, and the same
     * ConsultViewModel instance is reused afterwards.
     */
    private val consultViewModel: ConsultViewModel by lazy {
        ViewModelProvider(this)[ConsultViewModel::class.java]
    }

    /**
     * Both bindings stay null until a response carries content for them; once set, they mark that
     * the view is already attached to expertInfoRoot.
     */
    private var answerListBinding: ExpertDetailAnswerListBinding? = null
    private var summaryBinding: ExpertDetailSummaryLayoutBinding? = null
    var answerAdapter: ReactiveAdapter<AnswerModel>? = null

    /**
     * Falls back to an empty string when the intent has no "expert_id" extra; that value is still
     * passed to getExpertInfo.
     */
    var expertId = ""
    @JvmField
    var expert: FarmExpert? = null

    override fun initViews() {
        // The view model is scoped to the activity held in App.activityRef, not to this one, so
        // the result is null when that reference is empty or is not an AppCompatActivity.
        mainViewModel = (App.activityRef?.get() as AppCompatActivity?)?.let {
            ViewModelProvider(it)[MainViewModel::class.java]
        }.also {
            LogUtils.d("mainViewModel初始化:$it")
        }
        expertId = intent.getStringExtra("expert_id") ?: ""

        headBar?.setTitle(getString(R.string.expert_detail))

        // A null payload is ignored entirely, so the screen keeps whatever it last showed.
        consultViewModel.observeExpertInfo {
            it?.also { data ->
                expert = data.expert
                // A response without an expert shows a toast and closes the screen; the labelled
                // return leaves the outer block, so the question list is not processed either.
                if (expert == null) {
                    ToastUtils.showToast(applicationContext, "专家信息为空")
                    finish()
                    return@also
                }

                data.expert?.also { e ->
                    data.expert?.also {
                        binding.headerLayout.apply {
                            tvExpertName.text = it.name
                            tvExpertRank.text = it.rank
                            tvExpertCompany.text = it.unit

                            // A null goodatname is shown as the placeholder "暂无", while an empty
                            // string is passed through unchanged.
                            tvDes.text = getString(
                                R.string.good_at_name, if (it.goodatname == null) {
                                    "暂无"
                                } else {
                                    it.goodatname
                                }
                            )
                            // Null counts are shown as 0.
                            setCountText(tvFans, getString(R.string.fans), it.fans ?: 0)
                            setCountText(tvPraise, getString(R.string.praise), it.goodcount ?: 0)
                            setCountText(tvConsult, getString(R.string.consult), it.answercount ?: 0)

                            ImageLoader.getInstance().loadCircleBitmap(
                                this@ExpertDetailActivity, it.icon,
                            ) { bitmap -> binding.headerLayout.ivExpertAvatar.setImageBitmap(bitmap) }
                        }

                        binding.headerLayout.tvAttention.apply {
                            // Any fansStatus other than 1, including null, is treated as not
                            // followed.
                            if (it.fansStatus != 1) {
                                text = "+关注"
                                setTextColor(ContextCompat.getColor(context, R.color.color_00C853))
                            } else {
                                text = "已关注"
                                setTextColor(ContextCompat.getColor(context, R.color.color_A1A2A3))
                            }
                        }
                        // The listener gets the expert, this activity and the header binding,
                        // which gives it what it needs to change the follow label.
                        binding.headerLayout.tvAttention.setOnClickListener(AttentionClickListener(it, this@ExpertDetailActivity, binding.headerLayout))
                    }

                    ImageLoader.getInstance().loadCircleBitmap(
                        this@ExpertDetailActivity, e.icon,
                    ) { bitmap -> binding.headerLayout.ivExpertAvatar.setImageBitmap(bitmap) }

                    val summary = e.introduce
                    // This return only leaves the expert block, so the question list below is
                    // still handled; an empty introduce leaves any summary added earlier
                    // untouched.
                    if (summary.isNullOrEmpty()) return@also

                    val summaryText = summary

                    // The null check keeps a second response from adding a second summary view.
                    if (summaryBinding == null) {
                        summaryBinding = ExpertDetailSummaryLayoutBinding.inflate(layoutInflater, binding.expertInfoRoot, false)
                        binding.expertInfoRoot.addView(summaryBinding!!.root)
                    }
                    // The introduce text is parsed as HTML markup, not shown as plain text.
                    summaryBinding?.tvExpertSummary?.text = Html.fromHtml(summaryText)
                }

                // An empty question list adds nothing, and an existing list keeps its previous
                // items.
                data.question?.also { list ->
                    if (list.isNotEmpty()) {
                        if (answerListBinding == null) {
                            answerListBinding = ExpertDetailAnswerListBinding.inflate(layoutInflater, binding.expertInfoRoot, false)
                            binding.expertInfoRoot.addView(answerListBinding!!.root)
                            // The adapter is built over consultViewModel.answerState, the same
                            // collection that setAll fills below.
                            answerAdapter = ReactiveAdapter(Tab3AnswerAdapter(consultViewModel.answerState), this@ExpertDetailActivity)
                            answerAdapter?.itemClickListener = AnswerItemClickListener(this@ExpertDetailActivity)
                            answerListBinding?.also { vb ->
                                vb.rvAnswer.addItemDecoration(HLineDivider())
                                vb.rvAnswer.adapter = answerAdapter
                                vb.rvAnswer.layoutManager = LinearLayoutManager(this@ExpertDetailActivity)

                                vb.llAnswerMore.setOnClickListener(ViewClickHandler(this@ExpertDetailActivity, 1))
                            }
                        }
                        // Replaces the answer items on every response with questions; it also runs
                        // for the first response, right after the adapter is created.
                        consultViewModel.answerState.setAll(list)

                    }
                }
            }
        }

        consultViewModel.getExpertInfo(expertId)

        binding.btnOnlineConsult.setOnClickListener(ViewClickListener(this, 25))
    }

    // 标签后接格式化后的数量，数量部分单独着色
    fun setCountText(view: TextView, label: String, count: Int) {
        // If label is "Fans" and formatInt yields "12", text is "Fans 12", start is 5 and end is
        // 7, so only "12" is coloured; indexOf cannot return -1 here because countText is always
        // inside text.
        val text = "$label ${count.formatInt()}"
        val countText = count.formatInt()
        val color = view.resources.getColor(R.color.expert_num_text_color)
        val start = text.indexOf(countText)
        val end = countText.length + start
        val builder = SpannableStringBuilder(text)
        // With INCLUSIVE_EXCLUSIVE, text inserted at the span start takes the colour, but text
        // inserted at its end does not.
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

}
