/*
 * Loads one survey over GraphQL, turns it into display models, checks and submits the answers, and
 * looks up the people linked to the survey. The caller sets sixAPI, surveyCode, pageMode and
 * studentList before calling loadSurveyInfo. That call posts a Description, the sorted questions
 * and a replies block to surveyInfoLiveData. checkAnswer and submitSurvey read the question
 * objects held in that LiveData, so they only see answers after a successful load. loadSurveyInfo
 * also fills userIds, which the no-argument fourUsersQuery turns into child and teacher items.
 * Each request reports LOADING, then SUCCESS or ERROR, through its own LiveData.
 */
package com.privivio.familyroom.ui.inbox.surveys

import android.text.format.DateFormat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privivio.familyroom.data.preferences.AppPreferences
import com.privivio.familyroom.ui.inbox.StudentHolder
import com.privivio.familyroom.ui.inbox.surveys.info.ChildItem
import com.privivio.familyroom.ui.inbox.surveys.info.ForChildItem
import com.privivio.familyroom.ui.inbox.surveys.info.TeacherItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.FourUsersQuery
import unnamed.Resource
import unnamed.ResponsePlatform
import unnamed.ResourceStatus
import unnamed.SubmitSurveyMutation
import unnamed.SendTo
import unnamed.SurveyInfoQuery
import unnamed.SurveyQuestionType
import unnamed.SurveyResponseDetailInput
import unnamed.SurveyResponseInput
import com.mikepenz.fastadapter.IItem
import unnamed.localTimeFormatter
import org.threeten.bp.LocalTime
import com.apollographql.apollo.api.Input
import io.sentry.Sentry
import unnamed.toDate
import com.apollographql.apollo.ApolloClient
import io.sentry.SpanStatus
import com.apollographql.apollo.coroutines.toDeferred

/**
 * AppPreferences is used only to derive userId; every other input is a mutable property that the
 * screen must set before the loads run.
 */
class SurveyDetailViewModel(appPreferences: AppPreferences) : ViewModel() {

    /**
     * Lazy, so it is computed on first access and then cached for the life of the ViewModel.
     * loadSurveyInfo compares it with each response's userId to find the current user's saved
     * answers.
     */
    val userId: String? by lazy(SurveyDetailViewModelUserIdClosure2(appPreferences))

    /**
     * Holds the ordered display list: Description first, then the questions, then an optional
     * SurveyReplied entry. checkAnswer and submitSurvey read the questions back from here.
     */
    internal val surveyInfoLiveData: MutableLiveData<Resource<List<SurveyDetailModel>>> by lazy(
        SurveyDetailViewModelSurveyInfoLiveDataClosure2
    )

    internal val fourUsersQueryLiveData: MutableLiveData<Resource<List<IItem<*>>>> by lazy(
        SurveyDetailViewModelFourUsersQueryLiveDataClosure2
    )

    internal val submitSurveyLiveData: MutableLiveData<Resource<SubmitSurveyMutation.Data>> by lazy(
        SurveyDetailViewModelSubmitSurveyLiveDataClosure2
    )

    var surveyCode = ""
    var organizationId = -1
    var studentList: List<StudentHolder> = emptyList()
    var status = -1
    /**
     * Must be assigned before loadSurveyInfo, submitSurvey or either fourUsersQuery runs. Reading
     * it earlier throws UninitializedPropertyAccessException, which loadSurveyInfo and
     * submitSurvey turn into an ERROR resource.
     */
    lateinit var sixAPI: ApolloClient

    /**
     * pageMode == 1 -> the saved answers are loaded into the questions
     */
    var pageMode = -1
    /**
     * user id list -> student ids + author id + ids of the survey responses
     * 0 -> child ids of the student list
     * 1 -> author id
     * 2 -> user ids of the survey responses
     */
    var userIds: MutableList<Pair<Int, String?>> = mutableListOf()

    /**
     * Fetches the users for the given ids and returns an empty list rather than failing. A thrown
     * exception is caught by runCatching, and a response without data also falls back to
     * emptyList, so loadSurveyInfo continues without user details.
     */
    suspend fun fourUsersQuery(four_user_ids: List<String>): List<FourUsersQuery.User> {
        val fourUsersQuery = FourUsersQuery(Input.fromNullable(four_user_ids))
        val response = runCatching {
            sixAPI.query(fourUsersQuery).toDeferred().await()
        }
        val result = (response.getOrNull()?.data as FourUsersQuery.Data?)
        return result?.users ?: emptyList()
    }

    /**
     * Appends one SurveyReplied entry to the end of list, but only when answerList is non-null.
     * The entry carries the kept responses, the user details, the campaign's sendTo value and
     * canSubmit.
     */
    private fun prepareAuditLog(
        answerList: List<SurveyInfoQuery.ParentResponse>?,
        list: MutableList<SurveyDetailModel>,
        suveyHeaderData: SurveyInfoQuery.SurveyCampaign?,
        auditLogData: SurveyInfoQuery.SurveyInfo?,
        auditLogDetails: List<FourUsersQuery.User>
    ) {
        answerList?.let {
            val filteredAnswerList = mutableListOf<SurveyInfoQuery.ParentResponse>()
            answerList.forEach { answer ->
                when {
                    // A response is kept if it is completed, or if canSubmit is true or unknown.
                    // Example: with canSubmit false, a response whose completedAt is null is
                    // dropped, while a completed one stays.
                    answer.completedAt != null || (auditLogData?.canSubmit ?: true) ->
                        filteredAnswerList.add(answer)
                }
            }

            list.add(
                SurveyReplied(
                    filteredAnswerList,
                    auditLogDetails,
                    suveyHeaderData?.sendTo,
                    auditLogData?.canSubmit
                )
            )
        }
    }

    /**
     * Copies saved answers into each question DTO in place. The same objects are later added to
     * the display list, so the pre-filled state reaches the UI and checkAnswer. An answer row is
     * matched to a question by questionId, and a question may have several rows (check boxes).
     */
    private fun prepareAnswer(answerList: List<SurveyInfoQuery.SurveyResponseDetail>?, surveyQuestions: List<SurveyQuestionDTO>) {
        surveyQuestions.forEach { questionDTO ->
            val response = answerList?.firstOrNull { answer ->
                answer.questionId == questionDTO.id
            }

            // Every answer row for this question, in server order; only CHECK_BOX uses more than
            // the first row.
            val values = answerList?.filter { answer ->
                answer.questionId == questionDTO.id
            }?.map {
                it.responseValue
            }?.toMutableList() ?: mutableListOf()

            when (questionDTO.type) {
                /**
                 * if question type is text -> set value with response = answerTextDetail
                 */
                SurveyQuestionType.SHORT_ANSWER,
                SurveyQuestionType.PARAGRAPH,
                SurveyQuestionType.RATING -> {
                    questionDTO.value = response?.responseValue
                }
                /**
                 * if question type is choice -> check if the answer matches a non-other option
                 * if it matches -> set value with response = answerTextDetail
                 * if not -> set customValue with response = answerTextDetail
                 */
                SurveyQuestionType.MULTIPLE_CHOICE -> {
                    // Only non-other options are compared. A saved value equal to no regular
                    // option text is treated as free text typed into the other option.
                    val checkedItem = questionDTO.options?.filter {
                        it.isOther == false
                    }?.firstOrNull {
                        it.value == response?.responseValue
                    }

                    when {
                        checkedItem == null -> questionDTO.customValue = response?.responseValue
                        else -> questionDTO.value = response?.responseValue
                    }
                }
                /**
                 * if question type is check box -> set values with all answers of the question
                 * each "other" option gets, in order, one of the answers that match no option
                 */
                SurveyQuestionType.CHECK_BOX -> {
                    // Each option flagged isOther gets a CustomValue holding its position in the
                    // option list. The k-th other option receives the k-th saved value that equals
                    // no option's value, or null when there are fewer such values. Example:
                    // options [A, B, Other], saved [A, X] gives values [A, X] and customValues
                    // [CustomValue(2, X)].
                    val customValues = mutableListOf<CustomValue>()
                    var customValuePosition = 0
                    questionDTO.options?.forEachIndexed { optionPosition, option ->
                        if (option.isOther == true) {
                            var cValues = mutableListOf<String?>()

                            values.forEach {
                                // The lookup runs over all options, including other options, so a
                                // saved value equal to an other option's text counts as matched.
                                val bool = questionDTO.options?.find { type->
                                    type.value == it
                                } != null

                                if (!bool){
                                    cValues.add(it)
                                }
                            }

                            customValues.add(CustomValue(
                                optionPosition,
                                cValues.getOrElse(customValuePosition){null}
                            ))

                            ++customValuePosition
                        }
                    }

                    // values keeps every saved row, both matched and unmatched.
                    questionDTO.values = values
                    questionDTO.customValues = customValues
                }
                /**
                 * if question type is combo -> set selectionId with selectedId
                 */
                SurveyQuestionType.DROPDOWN -> {
                    // Matches the saved value against option values and stores the matching
                    // option's id; if nothing matches, selectionId becomes null.
                    val checkedItem = questionDTO.options?.find {
                        response?.responseValue == it.value
                    }

                    when {
                        else -> questionDTO.selectionId = checkedItem?.id
                    }
                }

                SurveyQuestionType.DATE -> {
                    // A value that cannot be converted leaves the date null instead of failing the
                    // whole load.
                    questionDTO.date = try {
                        response?.responseValue?.toDate()
                    } catch (e: Throwable) {
                        null
                    }
                }

                SurveyQuestionType.TIME -> {
                    questionDTO.time = try {
                        // Parsed with the same localTimeFormatter that surveyResponseInput uses to
                        // write times, so saved times round-trip. An unparsable value leaves time
                        // null.
                        response?.responseValue?.let { LocalTime.parse(it, localTimeFormatter) }
                    } catch (e: Throwable) {
                        null
                    }
                }

                else -> {
                }
            }

            // Stored for every question, even when no saved row matches (then null).
            questionDTO.surveyResponseDetail = response
        }
    }

    /**
     * Returns true when every required question has some answer. An answer is any non-blank value
     * or customValue, a non-empty values list, at least one non-blank custom value, a date or a
     * time. Example: a required check box with values empty and customValues [CustomValue(3,
     * null)] and nothing else set counts as unanswered, so the result is false. Without loaded
     * data, or with no required questions, it returns true.
     */
    fun checkAnswer(): Boolean {
        val surveyDetailModels = surveyInfoLiveData.value?.data
        val surveyQuestions = surveyDetailModels?.filterIsInstance<SurveyQuestionDTO>()?.toMutableList() ?: mutableListOf()
        Timber.d("value = ${surveyQuestions.map { it.value }}")
        Timber.d("customValue = ${surveyQuestions.map { it.customValue }}")
        Timber.d("values = ${surveyQuestions.map { it.values.orEmpty() }}")
        Timber.d("customValues = ${surveyQuestions.map { it.customValues.orEmpty() }}")
        return surveyQuestions.filter {
            it.isRequired == true
        }.map {
            !(it.value.isNullOrBlank() &&
                    it.customValue.isNullOrBlank() &&
                    when {
                        // Any selected check box entry counts as an answer, whatever the custom
                        // values hold.
                        it.values.orEmpty().isNotEmpty() -> false
                        it.customValues.orEmpty().isNotEmpty() -> it.customValues.orEmpty().all { customValue ->
                            customValue.value.isNullOrBlank()
                        }
                        else -> true
                    } &&
                    it.date == null &&
                    it.time == null)
        }.let { booleanList ->
            when {
                booleanList.isNotEmpty() -> booleanList.all { it }
                else -> true
            }
        }
    }

    fun loadSurveyInfo() {
        Timber.d("loadSurveyInfo() called with: surveyCode = $surveyCode")

        val transaction = Sentry.startTransaction("inbox_load_survey_info", "task")

        // Runs on the IO dispatcher, so LiveData updates must use postValue rather than assigning
        // value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                surveyInfoLiveData.postValue(Resource(ResourceStatus.LOADING, null, null))
                val data = sixAPI.query(SurveyInfoQuery(surveyCode)).toDeferred().await()
                // On GraphQL errors the Sentry transaction is marked INTERNAL_ERROR and finished
                // before returning, so every exit path finishes it exactly once.
                if (data.hasErrors()) {
                    transaction.setStatus(SpanStatus.INTERNAL_ERROR)
                    transaction.finish()
                    surveyInfoLiveData.postValue(Resource(ResourceStatus.ERROR, null, "loadSurveyInfo() called with error"))
                    Timber.d("loadSurveyInfo() called error: ${data.errors}")
                    return@launch
                }

                val surveyDto = (data.data as SurveyInfoQuery.Data?)?.surveyInfo
                // Only the first template's questions are shown.
                val surveyForm = surveyDto?.surveyTemplates?.firstOrNull()

                val surveyHeaderInfo = surveyDto?.surveyCampaign

                val surveyAnswerList = surveyDto?.parentResponses

                // For surveys sent to students, the first completed response is shown, whoever
                // submitted it; otherwise the response whose userId equals the current user's is
                // shown.
                val answerList = if (surveyHeaderInfo?.sendTo == SendTo.STUDENT) {
                    surveyAnswerList?.firstOrNull { it.completedAt != null }?.surveyResponseDetails
                } else {
                    surveyAnswerList?.firstOrNull { it.userId == userId }?.surveyResponseDetails
                }

                val finalResultData = mutableListOf<SurveyDetailModel>()

                val description = Description(
                    surveyHeaderInfo?.name,
                    surveyHeaderInfo?.description
                )

                finalResultData.add(description)

                // Category 0 for the children, 1 for the campaign's userId, and 2 for each
                // responder, matching the categories the no-argument fourUsersQuery reads.
                val studentIds = studentList.map {
                    Pair(0, it.childId)
                }

                val parentIds = Pair(1, surveyHeaderInfo?.userId)
                val surveyDtoIds = surveyAnswerList?.map {
                    Pair(2, it.userId)
                } ?: emptyList()

                // The children are appended first, so when one id appears in several categories,
                // the firstOrNull lookup in fourUsersQuery finds category 0.
                userIds.addAll(studentIds)
                userIds.add(parentIds)
                userIds.addAll(surveyDtoIds)

                // Questions whose question field is null are skipped after sorting, and each
                // remaining question is wrapped in a mutable DTO that the UI and prepareAnswer can
                // fill.
                val sortedQuestions = surveyForm?.surveyQuestions
                    ?.sortedWith(SurveyDetailViewModelLoadSurveyInfoInvokeSuspendInlinedSortedByClosure1x1<SurveyInfoQuery.SurveyQuestion>())
                    ?.mapNotNull { it.question }
                    ?.map { SurveyQuestionDTO(it) }
                    ?.toMutableList() ?: mutableListOf()

                // Saved answers are copied in before the questions join the posted list, so
                // observers never see the empty state first.
                if (pageMode == 1) {
                    prepareAnswer(
                        answerList = answerList,
                        surveyQuestions = sortedQuestions
                    )
                }

                finalResultData.addAll(sortedQuestions)

                // Null responder ids are dropped; a failed lookup yields an empty list and does
                // not abort the load.
                val myData = fourUsersQuery(surveyDtoIds.mapNotNull { it.second })

                prepareAuditLog(
                    answerList = surveyAnswerList,
                    list = finalResultData,
                    suveyHeaderData = surveyHeaderInfo,
                    auditLogData = surveyDto,
                    auditLogDetails = myData
                )

                surveyInfoLiveData.postValue(Resource(ResourceStatus.SUCCESS, finalResultData, null))

                transaction.finish()
                // Called only after a successful load and after the transaction has finished.
                startSurvey(surveyCode = surveyCode)
            } catch (ex: Exception) {
                // Any exception, including failures from fourUsersQuery's callers or from lateinit
                // access, becomes an ERROR resource with the message, or an empty string when
                // there is none.
                surveyInfoLiveData.postValue(Resource(ResourceStatus.ERROR, null, ex.localizedMessage ?: ""))

                transaction.finish()
                ex.printStackTrace()
                Timber.d("loadSurveyInfo() called with exception: $ex")
            }
        }
    }

    fun submitSurvey() {
        Timber.d("submitSurvey() called with: surveyCode = $surveyCode")

        val transaction = Sentry.startTransaction("inbox_submit_survey", "task")

        // The answers are collected synchronously from the question objects before the coroutine
        // starts. Edits made after this call are not included.
        val surveyDetailModels = surveyInfoLiveData.value?.data
        val surveyQuestions = surveyDetailModels?.filterIsInstance<SurveyQuestionDTO>()?.toMutableList()
        val answers = surveyResponseInput(surveyQuestions ?: mutableListOf())

        Timber.d("answers = $answers")

        // Runs on viewModelScope's main dispatcher, so the LiveData is assigned directly instead
        // of posted.
        viewModelScope.launch {
            try {
                submitSurveyLiveData.value = Resource(ResourceStatus.LOADING, null, null)
                val entries = sixAPI.mutate(SubmitSurveyMutation(surveyCode, answers)).toDeferred().await()

                if (entries.hasErrors()) {
                    transaction.setStatus(SpanStatus.INTERNAL_ERROR)
                    transaction.finish()
                    // The error list's string form is passed to observers as the message.
                    submitSurveyLiveData.value = Resource(ResourceStatus.ERROR, null, entries.errors.toString())
                    return@launch
                }

                transaction.finish()
                submitSurveyLiveData.value = Resource(ResourceStatus.SUCCESS, entries.data as SubmitSurveyMutation.Data?, null)
            } catch (ex: Exception) {
                transaction.finish()
                submitSurveyLiveData.value = Resource(ResourceStatus.ERROR, null, ex.localizedMessage)
                ex.printStackTrace()
                Timber.d("submitSurvey() called with exception: $ex")
            }
        }
    }

    /**
     * Builds one SurveyResponseDetailInput per answer row, all tied to the question id. A question
     * may produce zero rows (unset date or time), one row, or several rows (check boxes). The list
     * is sent with platform APP and an absent second field.
     */
    private fun surveyResponseInput(surveyQuestions: List<SurveyQuestionDTO>): SurveyResponseInput {
        /*
        * example question detail
        * checkbox detail: [Math,English,Chinese]
        * text detail: [Text answer detail]
        * */
        Timber.d("surveyQuestions = $surveyQuestions")

        val questionDetailList = mutableListOf<SurveyResponseDetailInput>()
        surveyQuestions.forEach {
            Timber.d("question type = ${it.type}, order = ${it.order}, id = ${it.id}")
            Timber.d("values = ${it.values}")
            Timber.d("customValues = ${it.customValues}")

            when (it.type) {
                SurveyQuestionType.MULTIPLE_CHOICE -> {
                    questionDetailList.add(
                        SurveyResponseDetailInput(
                            Input.fromNullable(it.id),
                            Input.fromNullable(it.value ?: it.customValue)
                        )
                    )
                }
                SurveyQuestionType.CHECK_BOX -> {
                    // One row per selected value, followed by one row per custom value, whatever
                    // that value is.
                    it.values.forEach { answerValue ->
                        questionDetailList.add(
                            SurveyResponseDetailInput(
                                Input.fromNullable(it.id),
                                Input.fromNullable(answerValue)
                            )
                        )
                    }

                    it.customValues.forEach { customValues ->
                        questionDetailList.add(
                            SurveyResponseDetailInput(
                                Input.fromNullable(it.id),
                                Input.fromNullable(customValues.value)
                            )
                        )
                    }
                }
                SurveyQuestionType.DATE -> {
                    if(it.date != null )
                    {
                        val date = it.date!!
                        // Written as four-digit year, two-digit month and two-digit day joined by
                        // dashes.
                        val date1 = DateFormat.format("yyyy-MM-dd", date).toString()
                        questionDetailList.add(
                                SurveyResponseDetailInput(
                                        Input.fromNullable(it.id),
                                        Input.fromNullable(date1))
                        )
                    }
                }
                SurveyQuestionType.TIME -> {
                    if(it.time != null)
                    {
                        val date = it.time!!
                        val answer = date.format(localTimeFormatter)
                        questionDetailList.add(SurveyResponseDetailInput(
                                Input.fromNullable(it.id),
                                Input.fromNullable(answer))
                        )
                    }
                }
                else -> {
                    // Short answer, paragraph, rating and every other type not listed above send
                    // value as a single row, even when it is null.
                    questionDetailList.add(
                        SurveyResponseDetailInput(
                            Input.fromNullable(it.id),
                            Input.fromNullable(it.value)
                        )
                    )
                }
            }
        }

        // Used only to log each row; the mapped list is discarded.
        questionDetailList.map {
            Timber.d("detail question id = ${it.questionId()} = ${it.answer()}")
        }

        val build = SurveyResponseInput(ResponsePlatform.APP, Input.absent(), Input.fromNullable(questionDetailList))

        return build
    }

    /**
     * Resolves every id collected in userIds into list items. Category 0 users become ChildItem
     * entries with their classes joined, preceded by one ForChildItem added before the first child
     * found. Category 1 users become TeacherItem entries, and category 2 users are skipped. The
     * items are then sorted by the given comparator before SUCCESS is posted.
     */
    fun fourUsersQuery() {
        viewModelScope.launch {
            // Includes null ids, because the pairs' second value is nullable.
            val query_params = FourUsersQuery(Input.fromNullable(userIds.map { it.second }))
            fourUsersQueryLiveData.value = Resource(ResourceStatus.LOADING, null, null)
            val result = runCatching {
                sixAPI.query(query_params).toDeferred().await()
            }
            val resource: Resource<List<IItem<*>>> = result.fold(
                onSuccess = { data ->
                    if (data.hasErrors()) {
                        val error = data.errors?.joinToString()
                        Resource(ResourceStatus.ERROR, null, error)
                    } else {
                        val items = mutableListOf<IItem<*>>()
                        var forChildItem = false

                        // users of category 0 are shown as children, users of category 1 as teachers
                        ((data.data as FourUsersQuery.Data?)?.users ?: emptyList()).forEach {

                            // The first pair with this id decides the category, so a user listed
                            // both as a child and as a responder is shown as a child.
                            val userPair =
                                userIds.firstOrNull { userPair -> userPair.second == it.id }

                            val childInfo =
                                studentList.firstOrNull { childInfo -> childInfo.childId == it.id }

                            userPair?.let { userPair ->
                                when (userPair.first) {
                                    0 -> {
                                        if (!forChildItem) {
                                            items.add(ForChildItem())
                                            forChildItem = true
                                        }

                                        // Null when the user is not in studentList or has no
                                        // classes.
                                        val classes = childInfo?.classes?.joinToString()

                                        items.add(ChildItem(it.name, it.avatar, classes))
                                    }
                                    1 -> {
                                        items.add(TeacherItem(it.name, it.avatar, it.title))
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }

                        val teachers = items.sortedWith(
                            SurveyDetailViewModelFourUsersQueryInvokeSuspendInlinedCompareByClosure2x1<IItem<*>>()
                        ).toMutableList()

                        Resource(ResourceStatus.SUCCESS, teachers, null)
                    }
                },
                onFailure = { exception ->
                    Resource(ResourceStatus.ERROR, null, exception.localizedMessage ?: "")
                }
            )

            fourUsersQueryLiveData.value = resource
        }
    }

    private fun startSurvey(surveyCode: String) {
        Timber.d("startSurvey() called with: surveyCode = $surveyCode")
        // Launched in viewModelScope, so the work is cancelled together with the ViewModel.
        viewModelScope.launch(block = SurveyDetailViewModelStartSurveyClosure(surveyCode, this))
    }

}
