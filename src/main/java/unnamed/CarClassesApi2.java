/*
 * Retrofit declaration of a form-encoded POST that fetches car classes, with two boolean form
 * fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;

public interface CarClassesApi2 {
	@POST("order/get/car_classes")
	@FormUrlEncoded
	Object fetchCarClasses(
			@Field("destination") boolean destinationIds,
			@Field("add_info") boolean info,
			Continuation<? super ApiResult2<List<CarClassResponse>>> continuation
	);
}
