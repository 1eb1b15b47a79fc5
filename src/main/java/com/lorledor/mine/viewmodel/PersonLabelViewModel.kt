/*
 * Drives the label picking page. The model supplies label suggestions shown through selectable
 * binders, and removable binders show the chosen labels. save() uploads the chosen list as JSON
 * and then publishes it in labels.
 */
package com.lorledor.mine.viewmodel

import app.photo.adapter.PhotoBinderAdapter
import app.ui.ObserverWrappingLiveData
import app.ui.refresh2.SpacingItemDecoration
import com.lorledor.common.entity.Label
import com.lorledor.common.viewmodel.PsnViewModel
import com.lorledor.mine.binders.RemovableLabelBinder
import com.lorledor.mine.binders.SelectableLabelBinder
import com.lorledor.mine.model.PersonLabelModel
import com.garvenix.feature.utils.Compat

class PersonLabelViewModel : PsnViewModel<PersonLabelModel>() {

    @JvmField val flowConfig =
        SpacingItemDecoration(SpacingItemDecoration.SpacingBuilder().apply {
            bottomSpacing = Compat.dpToPxInt(10)
            spacing = Compat.dpToPxInt(10)
        })
    /**
     * Built on first access rather than at construction; each binder receives the model.
     */
    val labelBinder by lazy { listOf(SelectableLabelBinder(model)) }
    val personLabelBinder by lazy { listOf(RemovableLabelBinder(model)) }
    @JvmField val labelAdapter = PhotoBinderAdapter()
    val labels = ObserverWrappingLiveData<List<Label>>()

    /**
     * Suggestions start loading as soon as the model is ready, and fetchLabels can be called again
     * to reload them.
     */
    override fun initModel() {
        super.initModel()
        fetchLabels()
    }

    fun fetchLabels() {
        launch {
            model.getRandomLabel()
        }
    }

    fun save(labels: List<Label>) {
        launch {
            model.api.setUserLabels(Compat.run { labels.toJson() })
            // Qualified with the class name because the parameter shadows the labels property; the
            // LiveData changes only after the upload call returns.
            this@PersonLabelViewModel.labels.value = labels
        }
    }
}
