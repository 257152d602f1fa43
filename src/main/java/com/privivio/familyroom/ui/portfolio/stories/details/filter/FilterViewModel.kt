package com.privivio.familyroom.ui.portfolio.stories.details.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.LearningAreasQuery
import unnamed.Resource
import unnamed.ResourceStatus

/** The learning areas a parent can filter the learning stories by (SIX API). */
class FilterViewModel(private val sixAPI: ApolloClient) : ViewModel() {
    companion object {
        /** The six learning areas of the Nurturing Early Learners framework, as the stories name them. */
        val DEFAULT_LEARNING_AREAS = listOf(
            "Social and Emotional Development",
            "Language and Literacy",
            "Numeracy",
            "Motor Skills Development",
            "Discovery of the World",
            "Aesthetics and Creative Expression"
        )
    }

    /** The areas to offer; on a failure the data still holds the framework's six areas. */
    internal val learningAreasLiveData = MutableLiveData<Resource<List<String>>>()

    fun loadLearningAreas() {
        learningAreasLiveData.value = Resource(ResourceStatus.LOADING, null, null)
        viewModelScope.launch {
            try {
                val response = sixAPI.query(LearningAreasQuery()).await()
                val areas = response.data?.learningAreas?.filterNotNull()
                learningAreasLiveData.value = if (response.hasErrors() || areas.isNullOrEmpty()) {
                    Resource(ResourceStatus.ERROR, DEFAULT_LEARNING_AREAS, response.errors?.joinToString())
                } else {
                    Resource(ResourceStatus.SUCCESS, areas, null)
                }
            } catch (e: Exception) {
                Timber.e(e, "load learning areas")
                learningAreasLiveData.value = Resource(ResourceStatus.ERROR, DEFAULT_LEARNING_AREAS, e.localizedMessage)
            }
        }
    }
}
