/*
 * Form-encoded request to services/init_service with a firm id and a service, yielding an
 * ApiResult2 of SettingsApiModel.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ServiceInitApi {
    @RequestPath("services/init_service")
    @FormEncoded
    Object initService(@FormField("id_firm") String str, @FormField("service") String str2, Continuation<? super ApiResult2<SettingsApiModel>> continuation);
}
