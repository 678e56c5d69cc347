package uk.co.zalrilix.purplecrying.ui.screens.navtype

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.dorvobex.fragment.BabyProfile
import com.ramcosta.composedestinations.navargs.DestinationsNavType
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

class BabyProfileNavType(
    private val customSerializer: DestinationsNavTypeSerializer<BabyProfile>
) : DestinationsNavType<BabyProfile?>() {

    override fun get(bundle: Bundle, key: String): BabyProfile? {
        // Reading through parseValue turns the null marker back into null; a missing key also
        // gives null.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(bundle: Bundle, key: String, value: BabyProfile?) {
        bundle.putString(key, value?.let { customSerializer.toRouteString(it) })
    }

    override fun parseValue(value: String): BabyProfile? {
        // The encoded null marker written by serializeValue arrives here decoded, so it maps back
        // to null rather than reaching the serializer.
        return if (value == "\u0002null\u0003") null else customSerializer.fromRouteString(value)
    }

    override fun serializeValue(value: BabyProfile?): String {
        // The null marker is already in encoded form, so it skips encodeForRoute.
        return if (value == null) "%02null%03" else value.let { encodeForRoute(customSerializer.toRouteString(it)) }
    }

    override fun get(savedStateHandle: SavedStateHandle, key: String): BabyProfile? {
        //Retrieve the string from the SavedStateHandle
        val castedString = savedStateHandle.get<String>(key)


        //If we got a string representing the obj, convert back into the data class
        //Otherwise if we are dealing with nullables and got null just return the null
        return castedString?.let {
            // This path never checks for the null marker.
            customSerializer.fromRouteString(castedString)
        }
    }
}
