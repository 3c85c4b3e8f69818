package unnamed;

import java.util.List;

public interface SearchApi {
    @Endpoint("api/search/ll/region_locality")
    @Suspend
    Object searchRegionLocality(@Param("sign") String sign, @Param("latitude") double latitude, @Param("longitude") double longitude, SuspendContinuation<? super ApiResult2<String>> continuation);

    @Endpoint("api/search/ll")
    @Suspend
    Object searchLocality(@Param("sign") String sign, @Param("latitude") double latitude, @Param("longitude") double longitude, SuspendContinuation<? super ApiResult2<List<SearchPlace>>> continuation);
}
