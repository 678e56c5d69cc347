/*
 * Converts the GetPosts response between JSON and GetPosts.Data. Data reads the "posts" array and
 * passes each element to Post. Post takes "__typename", then rewinds the element so
 * LightPostImpl_ResponseAdapter can parse the LightPost fragment from the same object. obj(true)
 * in Data buffers every element, which is what makes that rewind possible.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.GetPosts
import com.dorvobex.fragment.LightPost
import com.dorvobex.fragment.LightPostImpl_ResponseAdapter

object GetPosts_ResponseAdapter {
  object Data : Adapter<GetPosts.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPosts.Data {
      var _posts: List<GetPosts.Post>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Removing the true argument would leave Post's reader unbuffered, and its rewind call
          // would then have nothing to go back over.
          0 -> _posts = Post.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When "posts" is absent, missingField throws instead of returning a null list.
      return GetPosts.Data(
        posts = _posts ?: missingField(reader, "posts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPosts.Data) {
      writer.name("posts")
      // Uses the same buffered wrapper as fromJson; on the write side, obj(true) contributes the
      // braces around each post.
      Post.obj(true).list().toJson(writer, customScalarAdapters, value.posts)
    }

    val RESPONSE_NAMES: List<String> = listOf("posts")
  }

  object Post : Adapter<GetPosts.Post> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPosts.Post {
      var __typename: String? = null
      var lightPost : LightPost? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the element's first key, reading its own fields
      // after "__typename" was taken above.
      lightPost = LightPostImpl_ResponseAdapter.LightPost.fromJson(reader, customScalarAdapters)
      // A missing "__typename" throws; lightPost is used as returned by the fragment adapter.
      return GetPosts.Post(
        __typename = __typename ?: missingField(reader, "__typename"),
        lightPost = lightPost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPosts.Post) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after "__typename", so the output has
      // the single-object shape fromJson expects.
      LightPostImpl_ResponseAdapter.LightPost.toJson(writer, customScalarAdapters, value.lightPost)
    }

    /**
     * Post matches only "__typename" by name; every other key is left to the fragment adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
