/*
 * Lists and edits the comments of one video. onViewCreated reads the video argument, takes the
 * activity-scoped CommentsViewModel, attaches a CommentAdapter whose CommentView callbacks come
 * back to this fragment, and starts the first load. Replies, likes and delete requests made from
 * rows go to the view model, and its result observers call loadComments again, which sends the
 * current sortType each time. The binding is the shared state: it exists only between onCreateView
 * and onDestroyView, so reloads and title updates do nothing outside that window.
 */
package com.dalbenor.weather.ui.player

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.article.CommentView
import app.article.InputPopupWindow
import app.citypicker.ClickDispatcher
import app.citypicker.ViewClickListener
import app.player.callbacks.CommentSubmitClickListener
import app.player.callbacks.WindowAlphaResetListener
import com.dalbenor.weather.base.UserManager
import com.dalbenor.weather.databinding.FragmentCommentBinding
import com.dalbenor.weather.ui.article.CommentAdapter
import com.dalbenor.weather.ui.comments.viewmodel.CommentsViewModel
import com.norsarel.libnetwork.model.CommentVo
import com.norsarel.libnetwork.model.VideoModel
import com.norsarel.libnetwork.vo.CommentReplyVo
import comments.observeCommentsCoroutine
import kotlinx.coroutines.launch

/**
 * Comment sheet of the player, shown in the player's llFragmentContainer. Lists the comments of
 * the video passed as the "video" argument; comments, replies, likes and deletes go through the
 * activity's CommentsViewModel, so the player's counts follow them.
 */
class CommentFragment : Fragment(), CommentView {
    var video: VideoModel? = null
    var commentsViewModel: CommentsViewModel? = null
    private var binding: FragmentCommentBinding? = null
    private var adapter: CommentAdapter? = null

    /** Sort of the list: "newSort" or "hotSort". */
    private var sortType = "newSort"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        video = arguments?.getParcelable("video")
        // Scoping to the activity gives this sheet the same view model instance as the activity,
        // so changes made here reach anything else observing it there.
        val viewModel = ViewModelProvider(requireActivity())[CommentsViewModel::class.java]
        commentsViewModel = viewModel
        val adapter = CommentAdapter(ArrayList(), this)
        this.adapter = adapter
        binding?.apply {
            rvCommentList.layoutManager = LinearLayoutManager(requireContext())
            rvCommentList.adapter = adapter
            ivClose.setOnClickListener(ViewClickListener(this@CommentFragment, 11))
            tvInput.setOnClickListener(ClickDispatcher(this@CommentFragment, 18))
        }
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and the
        // adapter and binding captured here are not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeCommentsCoroutine { comments ->
                adapter.setList(comments)
                // A null list shows a count of 0; a list of 12 shows 12.
                binding?.tvTitle?.text = "${comments?.size ?: 0}条评论"
            }
        }
        // Every change made from the sheet reloads the list in the current sort.
        viewModel.observeAddComment { reloadIfShown() }
        // Replies, likes and deletes take the same reload path as new comments.
        viewModel.observeReplyComment { reloadIfShown() }
        viewModel.observeGoodComment { reloadIfShown() }
        viewModel.observeDelComment { reloadIfShown() }
        loadComments()
    }

    /**
     * Clearing the binding makes reloadIfShown skip its loads once the view is gone and turns
     * every binding?. call into a no-op.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun reloadIfShown() {
        if (binding != null) loadComments()
    }

    /**
     * With no video, both ids become the text "null", since Kotlin's toString of a null value
     * gives that.
     */
    private fun loadComments() {
        commentsViewModel?.loadCommentListByType(
            video?.id.toString(),
            video?.videoFromType.toString(),
            sortType
        )
    }

    /**
     * Opens the comment input; the confirmed text goes to action.
     */
    fun execute(action: (String) -> Unit) {
        // requireActivity throws if the fragment is detached; the popup is anchored on the input
        // text at the bottom of the window.
        val popupWindow = InputPopupWindow(requireActivity())
        popupWindow.showAtLocation(binding?.tvInput, Gravity.BOTTOM, 0, 0)
        popupWindow.setOnDismissListener(WindowAlphaResetListener(this, 0))
        // If the popup has no confirm button, the null-safe call sets no listener and the text
        // never reaches action.
        popupWindow.confirmButton?.setOnClickListener(CommentSubmitClickListener(popupWindow, action, 0))
    }

    /**
     * Replies from a row open the same input popup as the sheet's own input.
     */
    override fun setReplyListener(listener: (String) -> Unit) {
        execute(listener)
    }

    override fun isReplyable(): Boolean = true

    override fun reply(msg: String, id: String?) {
        val replyVo = CommentReplyVo().apply {
            // With no logged-in user the id becomes the text "null"; parentId is the comment being
            // replied to and may be null.
            appId = UserManager.login?.appUser?.id.toString()
            commContent = msg
            parentId = id
        }
        commentsViewModel?.addReplyComment(replyVo)
    }

    /**
     * Only asks the view model to show its delete dialog for this comment's id; the list reloads
     * when a delete result arrives.
     */
    override fun bindComment(comment: CommentVo) {
        commentsViewModel?.showDeleteDialog(requireContext(), comment.id.toString())
    }

    /**
     * Takes the given string as the new sort value and reloads the list with it.
     */
    override fun deleteComment(id: String) {
        sortType = id
        loadComments()
    }

    /**
     * Forwards the like with its status; the reload comes through observeGoodComment.
     */
    override fun replyTo(id: String, status: String) {
        commentsViewModel?.addGoodComment(id, status)
    }

    companion object
}
