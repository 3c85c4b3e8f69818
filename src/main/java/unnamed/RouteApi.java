package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface RouteApi {
    @br1("map/get/route")
    @xl0
    Object getMapRoute(@uh0("x") String str, @uh0("y") String str2, Continuation<? super ApiResult2<RouteResponse>> continuation);

    @br1("order/get/route")
    @xl0
    Object getOrderRoute(@uh0("order_id") Integer num, Continuation<? super ApiResult2<List<List<Float>>>> continuation);
}
