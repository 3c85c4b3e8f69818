/*
 * The tiles of a tile map (MapType.CustomTile) for the Google map: each tile's address is the
 * type's URL with {x}, {y} and {z} filled in.
 */
package unnamed

import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL

class CustomTileProvider(private val type: MapType.CustomTile) : UrlTileProvider(256, 256) {

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL =
        URL(type.url.replace("{x}", x.toString()).replace("{y}", y.toString()).replace("{z}", zoom.toString()))
}
