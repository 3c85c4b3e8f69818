/*
 * Declares a suspending GET to map/get/address_by_coords that sends longitude as x and latitude as
 * y, plus the nearest flag.
 */
package unnamed;

import java.util.List;

public interface GeocodingApi {
    @GetRequest("map/get/address_by_coords")
    @Suspend
    Object getAddressByCoords(
            @RequestParam("x") String longitude,
            @RequestParam("y") String latitude,
            @RequestParam("nearest") boolean nearest,
            CoroutineContinuation<? super ApiResult2<List<AddressSearchResultApiModel>>> continuation
    );
}
