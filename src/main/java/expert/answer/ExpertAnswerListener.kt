/*
 * Callback for select, unselect, update and delete events on an ExpertAnswer.
 */
package expert.answer

import com.norsarel.libnetwork.model.ExpertAnswer

interface ExpertAnswerListener {

    fun onSelect(answer: ExpertAnswer)

    fun onUnselect(answer: ExpertAnswer)

    fun onUpdate(answer: ExpertAnswer)

    fun onDelete(answer: ExpertAnswer)
}
