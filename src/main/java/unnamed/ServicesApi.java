/*
 * Form-encoded requests to the services/get/available endpoint. Available services are selected by
 * firm and service id, by firm group, or by firm group plus x and y coordinates; each call takes a
 * continuation and yields an ApiResult2 list.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface ServicesApi {
    @RequestPath("services/get/available")
    @FormEncoded
    Object getAvailableServicesByFirm(@FormField("firm_id") int i, @FormField("service_id") int i2, Continuation<? super ApiResult2<List<AvailableServiceApiModel>>> continuation);

    @RequestPath("services/get/available")
    @FormEncoded
    Object getAvailableServicesByGroup(@FormField("firm_group") String str, Continuation<? super ApiResult2<List<AvailableServiceApiModel>>> continuation);

    @RequestPath("services/get/available")
    @FormEncoded
    Object getAvailableServicesByLocation(@FormField("firm_group") String str, @FormField("x") Double d, @FormField("y") Double d2, Continuation<? super ApiResult2<List<AvailableServiceApiModel>>> continuation);
}
