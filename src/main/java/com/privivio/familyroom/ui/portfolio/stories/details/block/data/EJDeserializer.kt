/*
 * Turns a JSON array of block objects into typed Block values. For each element, the type name
 * picks a concrete block class and payload class. Gson maps most payloads by reflection, while
 * list payloads are assembled field by field. The loop carries the last seen type from one element
 * to the next. Elements whose type or content is rejected are logged and skipped, so the output
 * keeps input order but can be shorter.
 */
package com.privivio.familyroom.ui.portfolio.stories.details.block.data

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Gson calls this for the List<Block> type it is registered for; the input must be an array of
 * objects, or asJsonArray and asJsonObject throw before any block is built.
 */
class EJDeserializer : JsonDeserializer<List<Block>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): List<Block> {
        val blockList: MutableList<Block> = mutableListOf()
        // A block without a "type" keeps the type of the previous block
        var type = ""
        val jsonArray = json.asJsonArray

        for (jsonElement in jsonArray) {
            val jsonContainer = jsonElement.asJsonObject

            // The carried type changes only when the key is present; if the first element has
            // none, fromString rejects the carried value and that element is dropped.
            if (jsonContainer.get("type") != null) {
                type = jsonContainer.get("type").asString
            }

            // These reads sit outside the try, so any exception they raise leaves deserialize
            // instead of skipping just this element.
            val dataJsonObject = jsonContainer.get("data").asJsonObject
            val id = jsonContainer.get("id").asString

            // Each branch maps the data object onto its payload class with a fresh Gson; the when
            // is exhaustive over BlockType, so a new constant needs a branch here.
            val block = try {
                when (val blockType = BlockType.fromString(type)) {
                    BlockType.HEADER -> HeaderBlock(
                        id = id,
                        type = blockType,
                        data = Gson().fromJson(
                            dataJsonObject,
                            HeaderData::class.java
                        )
                    )

                    BlockType.PARAGRAPH -> ParagraphBlock(
                        id = id,
                        type = blockType,
                        data = Gson().fromJson(
                            dataJsonObject,
                            ParagraphData::class.java
                        )
                    )

                    BlockType.QUOTE -> QuoteBlock(
                        id = id,
                        type = blockType,
                        data = Gson().fromJson(
                            dataJsonObject,
                            QuoteData::class.java
                        )
                    )

                    BlockType.IMAGE -> {
                        // An array under "file" is the media format, anything else the older image format
                        if (dataJsonObject.get("file").isJsonArray) {
                            ImageBlock(
                                id = id,
                                type = blockType,
                                data = Gson().fromJson(
                                    dataJsonObject,
                                    MediaData::class.java
                                )
                            )
                        } else {
                            ImageOldBlock(
                                id = id,
                                type = blockType,
                                data = Gson().fromJson(
                                    dataJsonObject,
                                    ImageData::class.java
                                )
                            )
                        }
                    }

                    // Lists are assembled by hand: style goes through ListType.fromStyle and each
                    // item through asString, so items ["a","b"] become a list of two strings.
                    BlockType.LIST -> {
                        ListBlock(
                            id = id,
                            type = blockType,
                            data = ListData(
                                style = ListType.fromStyle(dataJsonObject.get("style").asString),
                                items = dataJsonObject.get("items").asJsonArray.map { it.asString }
                            )
                        )
                    }

                    // Video reuses MediaData, the same payload class as the media-format image
                    // block.
                    BlockType.VIDEO -> VideoBlock(
                        id = id,
                        type = blockType,
                        data = Gson().fromJson(
                            dataJsonObject,
                            MediaData::class.java
                        )
                    )
                }
            } catch (e: IllegalArgumentException) {
                // An unknown type name, or any IllegalArgumentException or NoSuchElementException
                // raised while building, is printed and becomes null, dropping this element while
                // the loop continues.
                e.printStackTrace()
                null
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
                null
            }

            // Only blocks that were built are kept, so an empty array gives an empty list.
            block?.let {
                blockList.add(it)
            }
        }
        return blockList
    }
}

/**
 * Reified helper that parses this object into T with a new Gson instance, the same mapping the
 * branches above perform inline.
 */
inline fun <reified T> JsonObject.fromJson(): T {
    return Gson().fromJson(this, T::class.java)
}
