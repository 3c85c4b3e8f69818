/*
 * The type of the date-time fields of a saved orders snapshot, for registering their adapter.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime

class SnapshotFieldType : TypeToken<LocalDateTime>()
