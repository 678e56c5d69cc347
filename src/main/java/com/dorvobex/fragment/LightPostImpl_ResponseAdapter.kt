/*
 * Converts the LightPost fragment between JSON and its Kotlin model, including five sub-objects
 * that apply only to particular concrete post types. LightPost.fromJson reads the shared fields in
 * one pass, then for each type condition that matches __typename it rewinds the reader and hands
 * it to the matching nested adapter, which reads that type's single extra field. toJson writes the
 * shared fields in a fixed order and then writes each non-null sub-object's field into the same
 * JSON object. The adapters are stateless singleton objects, and the reader must support rewind
 * for the type-conditioned reads.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.possibleTypes
import com.dorvobex.type.PostCategory
import com.dorvobex.type.PostType
import com.dorvobex.type.adapter.PostCategory_ResponseAdapter
import com.dorvobex.type.adapter.PostType_ResponseAdapter
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

public object LightPostImpl_ResponseAdapter {
  public object LightPost : Adapter<com.dorvobex.fragment.LightPost> {
    /**
     * selectName returns a position in this list, and the when branches below rely on that order:
     * index 0 is __typename and index 9 is isFavorite, so reordering the list without renumbering
     * the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "category", "id", "imageUrl",
        "published", "isFeatured", "title", "description", "type", "isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.fragment.LightPost {
      var __typename: String? = null
      var category: PostCategory? = null
      var id: String? = null
      var imageUrl: Any? = null
      var published: java.time.LocalDateTime? = null
      var isFeatured: Boolean? = null
      var title: String? = null
      var description: String? = null
      var type: PostType? = null
      var isFavorite: Boolean? = null
      // These five stay null unless their type condition passes, so a __typename that matches none
      // of the five leaves all of them null in the result.
      var onPDFPost: com.dorvobex.fragment.LightPost.OnPDFPost? = null
      var onVideoPost: com.dorvobex.fragment.LightPost.OnVideoPost? = null
      var onURLPost: com.dorvobex.fragment.LightPost.OnURLPost? = null
      var onHTMLPost: com.dorvobex.fragment.LightPost.OnHTMLPost? = null
      var onTextPost: com.dorvobex.fragment.LightPost.OnTextPost? = null
      // Reads keys until selectName yields an index with no branch, which ends the pass over the
      // shared fields.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> category = PostCategory_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // imageUrl and published are the only shared fields never checked below, so an absent or
          // null value for either reaches the model as null.
          3 -> imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A new LocalDateTimeAdapter is created for each published key read, and nullable() lets
          // a JSON null through as null without invoking it.
          4 -> published = LocalDateTimeAdapter().nullable().fromJson(reader, customScalarAdapters)
          5 -> isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> type = PostType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before the type conditions can be evaluated; if it is missing,
      // check throws an IllegalStateException with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Tests __typename against the condition's type, passing along the adapters' false variables
      // and deferred fragment identifiers. For example, __typename "VideoPost" passes only the
      // second test, so only onVideoPost is filled.
      if (possibleTypes("PDFPost").evaluate(customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the reader to the start of the object so the nested adapter can scan its keys
        // from the top; without it, the nested read would begin after the last shared field and
        // would not find its own field.
        reader.rewind()
        onPDFPost = OnPDFPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("VideoPost").evaluate(customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onVideoPost = OnVideoPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("URLPost").evaluate(customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onURLPost = OnURLPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("HTMLPost").evaluate(customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHTMLPost = OnHTMLPost.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("TextPost").evaluate(customScalarAdapters.falseVariables,
      __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onTextPost = OnTextPost.fromJson(reader, customScalarAdapters)
      }
      // Required fields are checked only after the type-conditioned reads. missingField does not
      // return, so past these checks each value is treated as non-null when the model is built.
      if(category == null) {
        missingField(reader, "category")
      }
      if(id == null) {
        missingField(reader, "id")
      }
      if(isFeatured == null) {
        missingField(reader, "isFeatured")
      }
      if(title == null) {
        missingField(reader, "title")
      }
      if(description == null) {
        missingField(reader, "description")
      }
      if(type == null) {
        missingField(reader, "type")
      }
      if(isFavorite == null) {
        missingField(reader, "isFavorite")
      }
      return com.dorvobex.fragment.LightPost(
        __typename = __typename,
        category = category,
        id = id,
        imageUrl = imageUrl,
        published = published,
        isFeatured = isFeatured,
        title = title,
        description = description,
        type = type,
        isFavorite = isFavorite,
        onPDFPost = onPDFPost,
        onVideoPost = onVideoPost,
        onURLPost = onURLPost,
        onHTMLPost = onHTMLPost,
        onTextPost = onTextPost
      )
    }

    /**
     * Writes name and value pairs only; opening and closing the enclosing JSON object is left to
     * the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("category")
      PostCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      // Through the nullable wrapper, a null published is written as JSON null instead of being
      // passed to LocalDateTimeAdapter.
      writer.name("published")
      LocalDateTimeAdapter().nullable().toJson(writer, customScalarAdapters, value.published)
      writer.name("isFeatured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      PostType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
      // Each present sub-object adds its field directly to the current object. For a PDF post,
      // "url" is written after "isFavorite", next to the shared keys, with no nested object around
      // it.
      if (value.onPDFPost != null) {
        OnPDFPost.toJson(writer, customScalarAdapters, value.onPDFPost)
      }
      if (value.onVideoPost != null) {
        OnVideoPost.toJson(writer, customScalarAdapters, value.onVideoPost)
      }
      if (value.onURLPost != null) {
        OnURLPost.toJson(writer, customScalarAdapters, value.onURLPost)
      }
      if (value.onHTMLPost != null) {
        OnHTMLPost.toJson(writer, customScalarAdapters, value.onHTMLPost)
      }
      if (value.onTextPost != null) {
        OnTextPost.toJson(writer, customScalarAdapters, value.onTextPost)
      }
    }
  }

  /**
   * Reads the PDFPost-only field from the rewound reader that LightPost.fromJson passes in.
   */
  public object OnPDFPost : Adapter<com.dorvobex.fragment.LightPost.OnPDFPost> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.LightPost.OnPDFPost {
      var url: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url is decoded with AnyAdapter, so it holds a generic JSON value rather than a typed
          // one.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A PDFPost response without url throws here, and that exception aborts the whole LightPost
      // parse.
      if(url == null) {
        missingField(reader, "url")
      }
      return com.dorvobex.fragment.LightPost.OnPDFPost(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost.OnPDFPost,
    ) {
      // No object is opened here, so "url" goes into whatever object the caller is writing, which
      // for LightPost.toJson is the post itself.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as OnPDFPost, reading and writing the url field used when __typename matches
   * VideoPost.
   */
  public object OnVideoPost : Adapter<com.dorvobex.fragment.LightPost.OnVideoPost> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.LightPost.OnVideoPost {
      var url: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A VideoPost response without url throws here and aborts the LightPost parse.
      if(url == null) {
        missingField(reader, "url")
      }
      return com.dorvobex.fragment.LightPost.OnVideoPost(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost.OnVideoPost,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape as OnPDFPost, reading and writing the url field used when __typename matches
   * URLPost.
   */
  public object OnURLPost : Adapter<com.dorvobex.fragment.LightPost.OnURLPost> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.LightPost.OnURLPost {
      var url: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A URLPost response without url throws here and aborts the LightPost parse.
      if(url == null) {
        missingField(reader, "url")
      }
      return com.dorvobex.fragment.LightPost.OnURLPost(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost.OnURLPost,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads and writes the html string used when __typename matches HTMLPost; unlike the url
   * adapters, the value is typed as String.
   */
  public object OnHTMLPost : Adapter<com.dorvobex.fragment.LightPost.OnHTMLPost> {
    public val RESPONSE_NAMES: List<String> = listOf("html")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.LightPost.OnHTMLPost {
      var html: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> html = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing html throws here and aborts the LightPost parse.
      if(html == null) {
        missingField(reader, "html")
      }
      return com.dorvobex.fragment.LightPost.OnHTMLPost(
        html = html
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost.OnHTMLPost,
    ) {
      writer.name("html")
      StringAdapter.toJson(writer, customScalarAdapters, value.html)
    }
  }

  /**
   * Reads and writes the text string used when __typename matches TextPost, following the same
   * single-field pattern.
   */
  public object OnTextPost : Adapter<com.dorvobex.fragment.LightPost.OnTextPost> {
    public val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.LightPost.OnTextPost {
      var text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing text throws here and aborts the LightPost parse.
      if(text == null) {
        missingField(reader, "text")
      }
      return com.dorvobex.fragment.LightPost.OnTextPost(
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.LightPost.OnTextPost,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
