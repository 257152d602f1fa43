/*
 * Builds an UpdateActivitiesMutation for a set of activity ids from the chosen activity type, its
 * start time and the values currently selected on CreateActivityViewModel, then sends it through
 * the view model's Apollo client. Each kind of detail (potty color and texture, feed, servings,
 * side, inventory, medicine, weight and height, temperature) gets its own candidate
 * ActivityInfoInput. Each candidate fills only its own fields and leaves the rest absent. A fixed
 * priority picks one candidate as the mutation's info, so details in the other candidates are not
 * sent. The request runs on the io scheduler and callbacks arrive on the main thread.
 */
package com.privivio.familyroom.ui.everydayhealth.create

import com.privivio.familyroom.ui.everydayhealth.ActivityType
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoColor
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoFeedType
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoInventory
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoMedicine
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoSide
import com.privivio.familyroom.ui.everydayhealth.toActivityInfoTexture
import com.privivio.familyroom.ui.everydayhealth.toActivitySubType
import com.privivio.familyroom.ui.everydayhealth.toActivityType

import unnamed.ActivityInfoInput
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.BreastSide
import unnamed.ColorValue
import unnamed.DoseInfo
import unnamed.DurationInput
import unnamed.FeedType
import unnamed.FrequencyInput
import unnamed.HeightInput
import com.apollographql.apollo.api.Input
import unnamed.InventoryInput
import unnamed.MedicineForm
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.schedulers.Schedulers
import unnamed.StoolTexture
import unnamed.TemperatureInput
import io.sentry.ITransaction
import unnamed.UpdateActivitiesMutation
import unnamed.VolumeInput
import unnamed.WeightInput
import unnamed.dateTimeModelSimpleDateFormat
import io.reactivex.rxkotlin.subscribeBy

/**
 * Used as a two-argument function. Every input other than the type and start time is read from
 * viewModel at call time, so its selections must be set before invoking. The ids, view model and
 * transaction are fixed at construction and reused on every call.
 */
class CreateActivityViewModelUpdateActivityClosure(
  private val activityIds: Array<String>,
  private val viewModel: CreateActivityViewModel,
  private val transaction: ITransaction
) : Function2<ActivityType, StartTime, Boolean> {

  override fun invoke(activityType: ActivityType, startTime: StartTime): Boolean {
    // The mutation takes a List, so the array is copied once and every id receives the same
    // update.
    val listOfActivityIds: List<String> = activityIds.toList()
    val activityTypeRequest = activityType.toActivityType()
    // Start time is converted with dateTimeModelSimpleDateFormat, the same conversion used for the
    // end time below.
    val startTimeRequest = startTime.date.dateTimeModelSimpleDateFormat()
    val activitySubType = activityType.subType
    // With no subtype the field is absent and so left out of the request. With a subtype,
    // fromNullable marks the field as defined, so even a null result of toActivitySubType is sent
    // as an explicit null.
    val subType = if (activitySubType != null) {
      val toSubType = activitySubType.toActivitySubType()
      Input.fromNullable(toSubType)
    } else {
      Input.absent()
    }
    // Fallback candidate. For potty types, color and texture come from the subtype, and a potty
    // type without a subtype yields null. Every other type reads color and texture from itself and
    // always yields a candidate, so for those types the mutation's info is never absent.
    val activityInfoRequest = if (activityType.isActivityTypePotty) {
      val pottySubType = activityType.subType
      if (pottySubType != null) {
        val name = Input.absent<String>()
        val servings = Input.absent<String>()
        val purpose = Input.absent<String>()
        val dose = Input.absent<DoseInfo>()
        val medicine = Input.absent<MedicineForm>()
        val toColor = pottySubType.color?.toActivityInfoColor()
        val color = Input.fromNullable(toColor)
        val toTexture = pottySubType.texture?.toActivityInfoTexture()
        val texture = Input.fromNullable(toTexture)
        val frequency = Input.absent<FrequencyInput>()
        val duration = Input.absent<DurationInput>()
        val temperature = Input.absent<TemperatureInput>()
        val feedType = Input.absent<FeedType>()
        val volume = Input.absent<VolumeInput>()
        val side = Input.absent<BreastSide>()
        val weight = Input.absent<WeightInput>()
        val height = Input.absent<HeightInput>()
        val inventoryInput = Input.absent<InventoryInput>()
        // Arguments are positional and must follow ActivityInfoInput's constructor order. Every
        // call in this method uses the same order and passes absent in the third slot.
        ActivityInfoInput(
            color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
            medicine, name, purpose, side, temperature, texture, volume, weight, inventoryInput
        )
      } else {
        null
      }
    } else {
      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val toTexture = activityType.texture?.toActivityInfoTexture()
      val texture = Input.fromNullable(toTexture)
      val side = Input.absent<BreastSide>()
      val toColor = activityType.color?.toActivityInfoColor()
      val color = Input.fromNullable(toColor)
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    }
    // feed type and volume
    val activityFeedType = activityType.feedType
    // Feed candidate, built only when the type has a feed type. Volume is attached only when a
    // volume is selected; its unit is then sent even if no unit was chosen, as an explicit null.
    val feedTypeActivityInfo = if (activityFeedType != null) {
      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val servings = Input.absent<String>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val side = Input.absent<BreastSide>()
      val texture = Input.absent<StoolTexture>()
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      val feedType = Input.fromNullable(activityFeedType.toActivityInfoFeedType())
      val volume = if (viewModel.selectedActivityInfoVolume != null) {
        val amount = Input.fromNullable(viewModel.selectedActivityInfoVolume!!.toDouble())
        val unit = Input.fromNullable(viewModel.selectedActivityInfoVolumeUnit)
        val volumeInput = VolumeInput(unit, amount)
        Input.fromNullable(volumeInput)
      } else {
        Input.absent<VolumeInput>()
      }
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    // feed get servings
    val feedServing = if (viewModel.selectedActivityInfoServings != null) {
      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.fromNullable(viewModel.selectedActivityInfoServings)
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.absent<BreastSide>()
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    val activitySide = activityType.side
    // Side candidate, built only when the type carries a side, which is converted with
    // toActivityInfoSide.
    val breastSide = if (activitySide != null) {
      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.fromNullable(activitySide.toActivityInfoSide())
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }
    val activityInventory = activityType.inventory
    // Needs both an inventory on the type and a selected quantity. If either is missing the
    // candidate is null and the quantity is dropped. The quantity is converted with toInt and then
    // wrapped with the inventory type in InventoryInput.
    val inventoryActivity = if (activityInventory != null &&
        viewModel.selectedActivityInfoQuantity != null) {
      val quantity = Input.fromNullable(viewModel.selectedActivityInfoQuantity!!.toInt())
      val type = Input.fromNullable(activityInventory.toActivityInfoInventory())
      val inventoryInput = InventoryInput(type, quantity)
      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.absent<BreastSide>()
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.fromNullable(inventoryInput)
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    // Medicine candidate, built only when the type equals ActivityType.HEAL. Dose, name and
    // purpose are always defined here, so values that were not selected go out as explicit nulls
    // instead of being omitted.
    val activityInfoMed = if (activityType == ActivityType.HEAL) {
      val amount = Input.fromNullable(viewModel.selectedActivityInfoDose)
      val unit = Input.fromNullable(viewModel.selectedActivityInfoDoseUnit)
      val doseInput = DoseInfo(unit, amount)
      val name = Input.fromNullable(viewModel.selectedActivityInfoName)
      val purpose = Input.fromNullable(viewModel.selectedActivityInfoPurpose)
      val dose = Input.fromNullable(doseInput)
      val activityMedicine = activityType.medicine
      // The medicine form is left absent when the type has none.
      val medicine = if (activityMedicine != null) {
        val toMedicine = activityMedicine.toActivityInfoMedicine()
        Input.fromNullable(toMedicine)
      } else {
        Input.absent()
      }
      // Frequency and duration each need a selected number. When it is present, the chosen unit is
      // sent as is, null included; with no number the whole field is absent.
      val frequency = if (viewModel.selectedActivityInfoFrequency != null) {
        val number = Input.fromNullable(viewModel.selectedActivityInfoFrequency!!.toInt())
        val frequencyUnit = Input.fromNullable(viewModel.selectedActivityInfoFrequencyList)
        val frequencyInfo = FrequencyInput(frequencyUnit, number)
        Input.fromNullable(frequencyInfo)
      } else {
        Input.absent()
      }
      val duration = if (viewModel.selectedActivityInfoDuration != null) {
        val number = Input.fromNullable(viewModel.selectedActivityInfoDuration!!.toInt())
        val durationUnit = Input.fromNullable(viewModel.selectedActivityInfoDurationList)
        val durationInfo = DurationInput(durationUnit, number)
        Input.fromNullable(durationInfo)
      } else {
        Input.absent()
      }
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.absent<BreastSide>()
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    // Weight drives this candidate, and height is sent only alongside a selected weight, so a
    // height entered alone is not sent. For example, a weight with no height sends a height input
    // whose number and unit are explicit nulls.
    val weightHight = if (viewModel.selectedActivityInfoWeight != null) {
      val numberWeight = Input.fromNullable(viewModel.selectedActivityInfoWeight!!.toDouble())
      val unitWeight = Input.fromNullable(viewModel.selectedActivityInfoWeightList)
      val weightInput = WeightInput(unitWeight, numberWeight)
      val numberHight = Input.fromNullable(viewModel.selectedActivityInfoHeight)
      val unitHight = Input.fromNullable(viewModel.selectedActivityInfoHeightList)
      val heightInput = HeightInput(unitHight, numberHight)

      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.absent<TemperatureInput>()
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.absent<BreastSide>()
      val color = Input.absent<ColorValue>()
      val weight = Input.fromNullable(weightInput)
      val height = Input.fromNullable(heightInput)
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    // Temperature candidate, built whenever a temperature is selected, whatever the activity type.
    // It comes first in the priority order below, so it replaces every other candidate.
    val temperatureActivityInfo = if (viewModel.selectedActivityInfoTemperature != null) {
      val number = Input.fromNullable(viewModel.selectedActivityInfoTemperature!!.toDouble())
      val unit = Input.fromNullable(viewModel.selectedActivityInfoTemperatureUnit)
      // TemperatureInput, like the other unit inputs here, takes the unit first and the number
      // second.
      val temperatureInput = TemperatureInput(unit, number)

      val name = Input.absent<String>()
      val purpose = Input.absent<String>()
      val dose = Input.absent<DoseInfo>()
      val medicine = Input.absent<MedicineForm>()
      val frequency = Input.absent<FrequencyInput>()
      val duration = Input.absent<DurationInput>()
      val temperature = Input.fromNullable(temperatureInput)
      val feedType = Input.absent<FeedType>()
      val servings = Input.absent<String>()
      val volume = Input.absent<VolumeInput>()
      val texture = Input.absent<StoolTexture>()
      val side = Input.absent<BreastSide>()
      val color = Input.absent<ColorValue>()
      val weight = Input.absent<WeightInput>()
      val height = Input.absent<HeightInput>()
      val inventory = Input.absent<InventoryInput>()
      ActivityInfoInput(
          color, dose, Input.absent<Int>(), duration, feedType, servings, frequency, height,
          medicine, name, purpose, side, temperature, texture, volume, weight, inventory
      )
    } else {
      null
    }

    val selectedEndTime = viewModel.selectedEndTime
    // End time is optional: it is absent when not selected, and otherwise converted like the start
    // time.
    val endTime = if (selectedEndTime != null) {
      val toUTC = selectedEndTime.dateTimeModelSimpleDateFormat()
      Input.fromNullable(toUTC)
    } else {
      Input.absent()
    }

    val mediaInputs = viewModel.mediaInputs()
    // An empty media list is omitted instead of being sent as an empty list.
    val media = if (mediaInputs.isNotEmpty()) {
      Input.fromNullable(mediaInputs)
    } else {
      Input.absent()
    }

    // Details are sent unchanged when set and omitted when null; no trimming happens here.
    val details = if (viewModel.details != null) {
      val toTrim = viewModel.details!!
      Input.fromNullable(toTrim)
    } else {
      Input.absent()
    }
    // Rx2Apollo turns the Apollo call into an Observable. subscribeOn runs the request on the io
    // scheduler, and observeOn delivers every callback on the Android main thread.
    val observable = Rx2Apollo.from(
        viewModel.apolloClient.mutate(
            UpdateActivitiesMutation(
                listOfActivityIds,
                // the info built last takes precedence
                when {
                  // The first non-null candidate wins and the rest are discarded. For example, a
                  // feed type with selected servings and a selected temperature sends only the
                  // temperature input. With nothing selected, a non-potty type falls through to
                  // its color and texture candidate.
                  temperatureActivityInfo != null -> Input.fromNullable(temperatureActivityInfo)
                  weightHight != null -> Input.fromNullable(weightHight)
                  activityInfoMed != null -> Input.fromNullable(activityInfoMed)
                  inventoryActivity != null -> Input.fromNullable(inventoryActivity)
                  breastSide != null -> Input.fromNullable(breastSide)
                  feedServing != null -> Input.fromNullable(feedServing)
                  feedTypeActivityInfo != null -> Input.fromNullable(feedTypeActivityInfo)
                  activityInfoRequest != null -> Input.fromNullable(activityInfoRequest)
                  else -> Input.absent()
                },
                subType,
                Input.fromNullable(activityTypeRequest),
                details,
                media,
                endTime,
                Input.fromNullable(startTimeRequest)
            )
        )
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    // subscribeBy takes onError, onComplete and onNext in that order. So the first object handles
    // errors, the second handles completion, and the third, which holds the view model, handles
    // each result. The return value is that of CompositeDisposable.add: false when the composite
    // is already disposed, in which case RxJava disposes the new subscription at once.
    return viewModel.compositeDisposable?.add(
        observable.subscribeBy(
            CreateActivityViewModelUpdateActivityClosure1x15(transaction),
            CreateActivityViewModelUpdateActivityClosure1x16,
            CreateActivityViewModelUpdateActivityClosure1x17(viewModel, transaction)
        )
    )!!
  }
}
