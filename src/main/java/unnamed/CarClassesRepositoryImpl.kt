/*
 * Builds the list of car classes offered to the client from the order classes that OrderDtoSource
 * returns. For each class it forms an image URL from ServerConfig, asks ImgLoader to download it,
 * then reads the image back using that URL as the key, logging lookup failures and dropping the
 * image. Each class's additional-info JSON is turned into options, and only well-formed counter
 * entries survive. Parse failures are reported through ErrorReporter and yield no options rather
 * than failing the whole list.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

class CarClassesRepositoryImpl : CarClassesRepository {

    override suspend fun findAll(): List<CarClass> {
        return findAllInternal()
    }

    suspend fun findAllInternal(): List<CarClass> {
        val carClasses = ArrayList<CarClass>()
        val allClasses = OrderDtoSource().getAllClasses()
        // Maps every class to its image URL or null, keeping the same size and order as allClasses
        // so the loop below can pair them by index. An image name equal to the text "null" counts
        // as no image.
        val remoteImagePaths = allClasses.map {
            val ipAddress = ServerConfig.ip
            val port = ServerConfig.port
            if (ipAddress != null && !port.isNullOrZero() && it.getImageName() != "null") {
                val url = "http://$ipAddress:$port/api/client_mobile/img/${it.getImageName()}"
                // Each download is requested before any image is read, and the URL serves as the
                // key passed to getImgByKey below.
                ImgLoader.instance.download(url)
                url
            } else null
        }
        val extraData = HashMap<Int, Pair<Int, Int>>()

        var i = 0
        while(i <= remoteImagePaths.size - 1){
            val path = remoteImagePaths[i]
            // A failed lookup is logged and leaves this class without an image instead of aborting
            // the whole list.
            val carImage = if (path != null) {
                try {
                    //check load error
                    ImgLoader.instance.getImgByKey(path)
                } catch (exc: Exception){
                    Logger2.Forest.w("CarClassesRepositoryImpl", "Image loader error: $exc")
                    null
                }
            } else null
            val orderClass = allClasses[i]

            orderClass.getMinsFreeWait()?.let{ free ->
                orderClass.getMinsFreeWaitCancel()?.let { cancel ->
                    extraData[orderClass.getId()] = Pair(free, cancel)
                }
            }

            // A missing value becomes an empty string, and missing allowed-for or vars become
            // empty lists. The two emptyList() arguments are always empty here.
            carClasses.add(
                CarClass(
                    orderClass.getId(),
                    orderClass.getExtId(),
                    orderClass.getValue() ?: "",
                    carImage,
                    parseAddInfo(orderClass.getAdditionalInf()),
                    emptyList(),
                    emptyList(),
                    orderClass.getAllowedFor() ?: emptyList(),
                    orderClass.getVars() ?: emptyList())
            )
            i++
        }

        return carClasses
    }

    private fun parseAddInfo(add: JsonElement?): List<CarClass.Option> {
        return add?.let {
            try {
                // Anything other than a JSON array gives no options, and elements that
                // parseAddInfoElement rejects are dropped.
                if (add.isJsonArray) {
                    val jsonArray =
                        add.asJsonArray
                    val gson = Gson()
                    val addInfoElementListTypeToken =
                        object : TypeToken<List<AddInfoElement>>() {}.type
                    val arr: List<AddInfoElement> =
                        gson.fromJson(jsonArray, addInfoElementListTypeToken)
                    arr.mapNotNull { parseAddInfoElement(it, gson) }
                } else emptyList<CarClass.Option>()
            } catch (exc: Exception) {
                ErrorReporter.reportError(exc)
                exc.printStackTrace()
                null
            }
        } ?: emptyList()
    }

    fun parseAddInfoElement(element: AddInfoElement, gson: Gson): CarClass.Option? {
        // Entries without an id or a type are skipped. Only the "counter" type with a default
        // value becomes an option. If the parsed counter data has min 1 and max 5, the result is
        // Counter(name, value, 1, 5), and a missing min or max becomes 0. A default value that
        // fails to parse is reported and the entry is skipped.
        val id = element.getId() ?: return null
        val optionTypeName = element.getType() ?: return null
        val internal = element.getInternal()
        val type = if (optionTypeName == "counter") {
            element.getDefaultValue()?.let {
                val name = element.getName() ?: ""
                val value = element.getValue() ?: ""
                try {
                    val info: AddInfoElementCounterData =
                        gson.fromJson(it, AddInfoElementCounterData::class.java)
                    CarClass.Option.OptionType.Counter(
                        name,
                        value,
                        info.getMin().orZero().toInt(),
                        info.getMax()
                            .orZero()
                            .toInt()
                    )
                } catch (exc: Exception) {
                    ErrorReporter.reportError(exc)
                    exc.printStackTrace()
                    null
                }
            }
        } else null
        // The option is internal only when the element says true explicitly; null counts as false.
        return type?.let {
            CarClass.Option(
                id,
                internal == true,
                element.getDescription(),
                it
            )
        }
    }
}
