/*
 * Converts the BabyProfile fragment between Apollo JSON streams and its Kotlin model, in both
 * directions. The top-level BabyProfile adapter walks the keys of the profile object. It decodes
 * scalars directly and hands each nested object or list element to one of the sibling adapters
 * below, through obj(true) with nullable() or list() wrappers. Each sibling adapter reads only
 * __typename on a first pass, then rewinds the buffered reader to the start of the same object so
 * a separate fragment adapter can read it again. Writing follows the same key order and places the
 * fragment's fields beside __typename in one object.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dorvobex.type.Gender
import com.dorvobex.type.adapter.Gender_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

/**
 * Holds the adapter for the fragment itself plus one adapter per nested selection it contains;
 * none of these objects keeps any state between calls apart from its fixed RESPONSE_NAMES list.
 */
public object BabyProfileImpl_ResponseAdapter {
  /**
   * Reads and writes the profile object's own fields. fromJson returns a model only after every
   * required key has been seen, and toJson expects its caller to have opened the surrounding JSON
   * object already.
   */
  public object BabyProfile : Adapter<com.dorvobex.fragment.BabyProfile> {
    /**
     * The position of each name here is the index that the when in fromJson switches on: "id" is 0
     * and "recentNotes" is 17. Reordering or inserting a name without renumbering the branches
     * would send values into the wrong variable, so the list and the branches must change
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "gender",
      "dueDate",
      "birthDate",
      "imageUrl",
      "vaccineSchedule",
      "availableVaccines",
      "measurements",
      "recentBreastFeeding",
      "recentBottle",
      "recentSolidFood",
      "recentCrying",
      "recentSleeping",
      "recentDiaper",
      "recentPumping",
      "recentMeasurements",
      "recentNotes"
    )

    /**
     * Collects each key's value into a local var as the keys arrive, in whatever order the server
     * sent them, then checks the required ones and builds the model. A key that appears twice
     * keeps its last value, since each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile {
      // Every local starts as null, so after the loop a null means that the key never appeared or,
      // for the nullable fields, that the server sent null.
      var id: String? = null
      var name: String? = null
      var gender: Gender? = null
      var dueDate: LocalDateTime? = null
      var birthDate: LocalDateTime? = null
      var imageUrl: Any? = null
      var vaccineSchedule: com.dorvobex.fragment.BabyProfile.VaccineSchedule? = null
      var availableVaccines: List<com.dorvobex.fragment.BabyProfile.AvailableVaccine>? = null
      var measurements: com.dorvobex.fragment.BabyProfile.Measurements? = null
      var recentBreastFeeding: List<com.dorvobex.fragment.BabyProfile.RecentBreastFeeding>? = null
      var recentBottle: List<com.dorvobex.fragment.BabyProfile.RecentBottle>? = null
      var recentSolidFood: List<com.dorvobex.fragment.BabyProfile.RecentSolidFood>? = null
      var recentCrying: List<com.dorvobex.fragment.BabyProfile.RecentCrying>? = null
      var recentSleeping: List<com.dorvobex.fragment.BabyProfile.RecentSleeping>? = null
      var recentDiaper: List<com.dorvobex.fragment.BabyProfile.RecentDiaper>? = null
      var recentPumping: List<com.dorvobex.fragment.BabyProfile.RecentPumping>? = null
      var recentMeasurements: List<com.dorvobex.fragment.BabyProfile.RecentMeasurement>? = null
      var recentNotes: List<com.dorvobex.fragment.BabyProfile.RecentNote>? = null
      // The loop ends only through the else branch, which selectName reaches with -1 once no
      // further listed key remains in this object; keys that are not in RESPONSE_NAMES never reach
      // a numbered branch.
      while (true) {
        // Worked case: for the key "recentDiaper", selectName returns 14, so branch 14 decodes the
        // array with the RecentDiaper element adapter wrapped in obj(true).list().
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike name on the next line, and it is the only
          // scalar that gets a missingField check after the loop.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Like name, the fields gender, dueDate, birthDate, imageUrl, vaccineSchedule and
          // measurements are all read through nullable adapters and are not checked after the
          // loop, so an absent or null value simply stays null in the model.
          2 -> gender = Gender_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // LocalDateTimeAdapter is constructed afresh here, again for birthDate, and again in
          // toJson; it is referenced directly instead of being looked up in customScalarAdapters.
          3 -> dueDate = LocalDateTimeAdapter().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> birthDate = LocalDateTimeAdapter().nullable().fromJson(reader,
              customScalarAdapters)
          // NullableAnyAdapter accepts whatever JSON value the server sends for imageUrl, so the
          // model holds it as Any? and code that reads it gets an untyped value.
          5 -> imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) hands VaccineSchedule a buffered copy of the nested object. That buffering
          // is what lets VaccineSchedule.fromJson call rewind() and read the same object a second
          // time.
          6 -> vaccineSchedule =
              VaccineSchedule.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // list() expects a JSON array and passes each element through AvailableVaccine as its
          // own buffered object. An empty array yields an empty list, which passes the later null
          // check.
          7 -> availableVaccines =
              AvailableVaccine.obj(true).list().fromJson(reader,
              customScalarAdapters)
          8 -> measurements = Measurements.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // The nine recent* branches from here through 17 share one shape: a required array whose
          // elements are each parsed by a sibling adapter that splits off __typename and passes
          // the rest to the same activity-details fragment adapter.
          9 -> recentBreastFeeding =
              RecentBreastFeeding.obj(true).list().fromJson(reader,
              customScalarAdapters)
          10 -> recentBottle = RecentBottle.obj(true).list().fromJson(reader,
              customScalarAdapters)
          11 -> recentSolidFood =
              RecentSolidFood.obj(true).list().fromJson(reader,
              customScalarAdapters)
          12 -> recentCrying = RecentCrying.obj(true).list().fromJson(reader,
              customScalarAdapters)
          13 -> recentSleeping =
              RecentSleeping.obj(true).list().fromJson(reader,
              customScalarAdapters)
          14 -> recentDiaper = RecentDiaper.obj(true).list().fromJson(reader,
              customScalarAdapters)
          15 -> recentPumping = RecentPumping.obj(true).list().fromJson(reader,
              customScalarAdapters)
          16 -> recentMeasurements =
              RecentMeasurement.obj(true).list().fromJson(reader,
              customScalarAdapters)
          17 -> recentNotes = RecentNote.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so each check stops the parse at the first absent required
      // key, and past it Kotlin smart-casts the var to non-null for the constructor call. For
      // example, with keys {"id":"a"} alone, parsing stops at the availableVaccines check.
      if (id == null) {
        missingField(reader, "id")
      }
      // The list checks only catch keys that never appeared; an empty array already counts as
      // present.
      if (availableVaccines == null) {
        missingField(reader, "availableVaccines")
      }
      if (recentBreastFeeding == null) {
        missingField(reader, "recentBreastFeeding")
      }
      if (recentBottle == null) {
        missingField(reader, "recentBottle")
      }
      if (recentSolidFood == null) {
        missingField(reader, "recentSolidFood")
      }
      if (recentCrying == null) {
        missingField(reader, "recentCrying")
      }
      if (recentSleeping == null) {
        missingField(reader, "recentSleeping")
      }
      if (recentDiaper == null) {
        missingField(reader, "recentDiaper")
      }
      if (recentPumping == null) {
        missingField(reader, "recentPumping")
      }
      if (recentMeasurements == null) {
        missingField(reader, "recentMeasurements")
      }
      if (recentNotes == null) {
        missingField(reader, "recentNotes")
      }
      // All eighteen fields are passed by name, so the model's constructor order does not have to
      // match RESPONSE_NAMES.
      return com.dorvobex.fragment.BabyProfile(
        id = id,
        name = name,
        gender = gender,
        dueDate = dueDate,
        birthDate = birthDate,
        imageUrl = imageUrl,
        vaccineSchedule = vaccineSchedule,
        availableVaccines = availableVaccines,
        measurements = measurements,
        recentBreastFeeding = recentBreastFeeding,
        recentBottle = recentBottle,
        recentSolidFood = recentSolidFood,
        recentCrying = recentCrying,
        recentSleeping = recentSleeping,
        recentDiaper = recentDiaper,
        recentPumping = recentPumping,
        recentMeasurements = recentMeasurements,
        recentNotes = recentNotes
      )
    }

    /**
     * Writes the eighteen fields as name/value pairs in RESPONSE_NAMES order without opening or
     * closing an object itself, so a wrapper such as obj() or the caller must surround it with
     * beginObject and endObject.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile,
    ) {
      writer.name("id")
      // value.id is non-null in the model, so it is written as is; the nullable fields that follow
      // write JSON null when they are absent.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("gender")
      Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
      writer.name("dueDate")
      LocalDateTimeAdapter().nullable().toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("birthDate")
      LocalDateTimeAdapter().nullable().toJson(writer, customScalarAdapters,
          value.birthDate)
      writer.name("imageUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("vaccineSchedule")
      // On the write side, obj(true) wraps the nested writes in their own JSON object, into which
      // VaccineSchedule.toJson then puts __typename and the fragment's fields.
      VaccineSchedule.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.vaccineSchedule)
      writer.name("availableVaccines")
      // Each list element becomes one object inside a JSON array, in list order, and an empty list
      // writes [].
      AvailableVaccine.obj(true).list().toJson(writer, customScalarAdapters,
          value.availableVaccines)
      writer.name("measurements")
      Measurements.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.measurements)
      writer.name("recentBreastFeeding")
      RecentBreastFeeding.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentBreastFeeding)
      writer.name("recentBottle")
      RecentBottle.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentBottle)
      writer.name("recentSolidFood")
      RecentSolidFood.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentSolidFood)
      writer.name("recentCrying")
      RecentCrying.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentCrying)
      writer.name("recentSleeping")
      RecentSleeping.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentSleeping)
      writer.name("recentDiaper")
      RecentDiaper.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentDiaper)
      writer.name("recentPumping")
      RecentPumping.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentPumping)
      writer.name("recentMeasurements")
      RecentMeasurement.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentMeasurements)
      writer.name("recentNotes")
      RecentNote.obj(true).list().toJson(writer, customScalarAdapters,
          value.recentNotes)
    }
  }

  /**
   * Decodes a vaccineSchedule object into its __typename plus the SimpleVaccineSchedule fragment
   * read from the same JSON object, and writes both back into that one object.
   */
  public object VaccineSchedule : Adapter<com.dorvobex.fragment.BabyProfile.VaccineSchedule> {
    /**
     * Only __typename is listed, so the first pass skips every other key and leaves it for the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.VaccineSchedule {
      // Stays null if the object has no __typename; that case is reported only after the fragment
      // has been parsed.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter reads from the first key again and builds its part of the model from
      // the same data the first pass walked over.
      val simpleVaccineSchedule =
          SimpleVaccineScheduleImpl_ResponseAdapter.SimpleVaccineSchedule.fromJson(reader,
          customScalarAdapters)
      // This check comes after the fragment parse, so if the fragment adapter fails, its failure
      // is thrown before a missing __typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.VaccineSchedule(
        __typename = __typename,
        simpleVaccineSchedule = simpleVaccineSchedule
      )
    }

    /**
     * Writes __typename first, then lets the fragment adapter add its fields to the same open
     * object, so the output is one flat object rather than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.VaccineSchedule,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleVaccineScheduleImpl_ResponseAdapter.SimpleVaccineSchedule.toJson(writer,
          customScalarAdapters, value.simpleVaccineSchedule)
    }
  }

  /**
   * Gives each availableVaccines element the same two-pass read: __typename on the first pass,
   * then the Vaccine fragment adapter over the rewound object.
   */
  public object AvailableVaccine : Adapter<com.dorvobex.fragment.BabyProfile.AvailableVaccine> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.AvailableVaccine {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns to the start of this element's object. It relies on the buffered reader
      // that obj(true) supplies in BabyProfile, so that wrapper has to stay buffered.
      reader.rewind()
      val vaccine = VaccineImpl_ResponseAdapter.Vaccine.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here even when the Vaccine fragment parsed without error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.AvailableVaccine(
        __typename = __typename,
        vaccine = vaccine
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.AvailableVaccine,
    ) {
      // __typename goes out first, so it precedes the fragment's keys in the written object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VaccineImpl_ResponseAdapter.Vaccine.toJson(writer, customScalarAdapters, value.vaccine)
    }
  }

  /**
   * Pairs the __typename of the measurements object with the BabyMeasurements fragment read over
   * the same object.
   */
  public object Measurements : Adapter<com.dorvobex.fragment.BabyProfile.Measurements> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.Measurements {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the last key the first pass
      // consumed and would find none of its own keys.
      reader.rewind()
      val babyMeasurements =
          BabyMeasurementsImpl_ResponseAdapter.BabyMeasurements.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.Measurements(
        __typename = __typename,
        babyMeasurements = babyMeasurements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.Measurements,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter's fields join the same object; value.babyMeasurements is not written
      // under a nested key.
      BabyMeasurementsImpl_ResponseAdapter.BabyMeasurements.toJson(writer, customScalarAdapters,
          value.babyMeasurements)
    }
  }

  /**
   * Like each recent* adapter below, this one splits an element into __typename and a
   * BabyActivityDetails fragment parsed from the same object; only the model class it builds
   * differs.
   */
  public object RecentBreastFeeding : Adapter<com.dorvobex.fragment.BabyProfile.RecentBreastFeeding> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentBreastFeeding {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Second read over the same element, because the first pass kept only __typename.
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentBreastFeeding(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentBreastFeeding,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Bottle entries go through the same BabyActivityDetails fragment adapter as breast-feeding
   * ones, so a change to that fragment affects every recent* list at once.
   */
  public object RecentBottle : Adapter<com.dorvobex.fragment.BabyProfile.RecentBottle> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentBottle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each element of the recentBottle array is rewound separately, because obj(true) inside
      // list() buffers one element at a time.
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentBottle(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentBottle,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Builds RecentSolidFood from __typename and the shared activity-details fragment.
   */
  public object RecentSolidFood : Adapter<com.dorvobex.fragment.BabyProfile.RecentSolidFood> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentSolidFood {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      // __typename is required for every element, so one element without it fails the whole
      // recentSolidFood list and, with it, the profile parse.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentSolidFood(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentSolidFood,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Crying entries decode exactly as the other recent* entries do; only the target class differs.
   */
  public object RecentCrying : Adapter<com.dorvobex.fragment.BabyProfile.RecentCrying> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentCrying {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentCrying(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    /**
     * No beginObject is written here; the obj(true) wrapper around RecentCrying in
     * BabyProfile.toJson supplies the enclosing object for each element.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentCrying,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Sleeping entries are decoded as __typename plus the activity-details fragment, both taken from
   * the same object.
   */
  public object RecentSleeping : Adapter<com.dorvobex.fragment.BabyProfile.RecentSleeping> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentSleeping {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      // As in every adapter here, the __typename check runs last, after the fragment parse.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentSleeping(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentSleeping,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * BabyProfile reaches this adapter through branch 14 when reading and through the recentDiaper
   * key when writing.
   */
  public object RecentDiaper : Adapter<com.dorvobex.fragment.BabyProfile.RecentDiaper> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentDiaper {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentDiaper(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentDiaper,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Pumping entries are decoded as __typename plus the activity-details fragment, both taken from
   * the same object.
   */
  public object RecentPumping : Adapter<com.dorvobex.fragment.BabyProfile.RecentPumping> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentPumping {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding happens per element, so each fragment read sees only the keys of its own array
      // element.
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentPumping(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentPumping,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Element adapter for recentMeasurements. Unlike the Measurements adapter above, which uses the
   * BabyMeasurements fragment, it uses the activity-details fragment.
   */
  public object RecentMeasurement : Adapter<com.dorvobex.fragment.BabyProfile.RecentMeasurement> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentMeasurement {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentMeasurement(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentMeasurement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }

  /**
   * Element adapter for recentNotes, the last key in RESPONSE_NAMES, with the same two-pass shape
   * as the other recent* adapters.
   */
  public object RecentNote : Adapter<com.dorvobex.fragment.BabyProfile.RecentNote> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BabyProfile.RecentNote {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val babyActivityDetails =
          BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.BabyProfile.RecentNote(
        __typename = __typename,
        babyActivityDetails = babyActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.BabyProfile.RecentNote,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // As in the other element adapters, the fragment writes into the object that already holds
      // __typename, which matches the flat shape that fromJson reads.
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer,
          customScalarAdapters, value.babyActivityDetails)
    }
  }
}
