/*
 * Keeps the favorite list (type -2, held in activeDrivers) and the black list (type -1, held in
 * queuedDrivers) in observable holders, fetches them from the driver management client on a
 * background coroutine scope, and sends add, remove and clear requests to the server. loadDrivers
 * runs only when nothing is loaded, no load is in progress and the network is available; a load
 * asked for while offline sets pending, and the connectivity observer set up in init starts it
 * again once the network returns. Each add, remove and clear call refuses with ListStillLoading
 * while progress is true. Successful adds and order-based removals call reload, which refetches
 * both lists; removal by Driver and clearing edit the local list directly. The class also holds
 * the order being rated and the rating reasons keyed by star count.
 */
package unnamed

import android.content.IntentFilter
import android.net.ConnectivityManager
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import telsanix.client.core.CoreInitializer

internal class DriverListServiceImpl : DriversService {
   /**
    * Black list (type -1), filled by fetchDrivers(-1) and emptied by clearDrivers(-1).
    */
   private val queuedDrivers = MutableDriverList<List<Driver>>(emptyList())
   /**
    * Favorite list (type -2), filled by fetchDrivers(-2) and emptied by clearDrivers(-2).
    */
   private val activeDrivers = MutableDriverList<List<Driver>>(emptyList())
   /**
    * True from the moment loadDrivers starts a fetch until that coroutine publishes the lists or
    * gives up offline.
    */
   private val progress = MutableDriverList(false)
   /**
    * Starts without a value; rateOrder sets it and currentOrder exposes it.
    */
   private val ratedOrder = MutableDriverList<Order>()
   /**
    * Star count mapped to reason texts, replaced as a whole by each successful loadRatingReasons.
    */
   private val reasons = MutableDriverList<Map<Int, List<String>>>()
   private val scope = CoroutineScope(Dispatchers.Default)

   /**
    * Once true, loadDrivers returns at once; only reload sets it back to false.
    */
   @Volatile
   private var loaded = false
   // Set by the connectivity observer (DispatchingObserver); a load asked for offline sets pending.
   @JvmField
   @Volatile
   var active = false
   @JvmField
   @Volatile
   var pending = false

   /**
    * Clears pending and asks for a load, which still does nothing if the lists are loaded or
    * loading, and sets pending again if still offline.
    */
   fun sync() {
      pending = false
      loadDrivers()
   }

   init {
      val context = CoreInitializer.getAppContext()

      // The shared registered flag stops a later instance from registering a second receiver.
      if (!ConnectivityMonitor.registered) {
         ConnectivityMonitor.registered = true
         val receiver = ConnectivityReceiver()
         ConnectivityMonitor.executor.execute(ConnectivityTask(receiver))
         context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
      }

      // Loading is only possible while the network is available; a deferred load resumes once it is back
      ConnectivityMonitor.INSTANCE.status.observeForever { available ->
         active = available
         // pending is cleared before loading so that a load which finds the network gone again can
         // set it anew.
         if (available && pending) {
            pending = false
            loadDrivers()
         }
      }
   }

   override fun observeActiveDrivers(): ReadOnlyDriverList<List<Driver>> {
      return activeDrivers
   }

   override fun observeQueuedDrivers(): ReadOnlyDriverList<List<Driver>> {
      return queuedDrivers
   }

   override suspend fun clearDrivers(type: Int): ApiResult<Boolean> {
      // The progress check comes first so a list that is still loading is never edited.
      if (progress.value()) {
         return DriversService.DriverError.ListStillLoading.wrapErrorResult()
      }

      when(type) {

         // favorite list
         -2 -> {
            // An empty list is rejected before any server call is made.
            if (activeDrivers.value().isEmpty()) {
               return DriversService.DriverError.ListIsEmpty.wrapErrorResult()
            }

            return try {
               DriverManagementClientImpl().clearFavoriteList().also { success ->
                  if (success) {
                     // On success the local list is emptied without refetching; a false result
                     // leaves it as it was.
                     activeDrivers.set(emptyList())
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         // black list
         -1 -> {
            if (queuedDrivers.value().isEmpty()) {
               return DriversService.DriverError.ListIsEmpty.wrapErrorResult()
            }

            return try {
               DriverManagementClientImpl().clearBlackList().also { success ->
                  if (success) {
                     queuedDrivers.set(emptyList())
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         else -> throw IllegalArgumentException("invalid type")
      }
   }

   override fun observeProgress(): Observable<Boolean> {
      return progress
   }

   /**
    * reason is only used for the black list, where it is required; the favorite branch ignores it.
    * The result returns before the reload it starts has finished.
    */
   override suspend fun addDriver(driver: String, type: Int, reason: String?): ApiResult<Boolean> {
      if (progress.value()) {
         return DriversService.DriverError.ListStillLoading.wrapErrorResult()
      }

      when (type) {

         // favorite list
         -2 -> {
            return try {
               DriverManagementClientImpl().addDriverToFavoriteList(driver).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         // black list
         -1 -> {
            if (reason == null) return DriversService.DriverError.ReasonMustBeProvided.wrapErrorResult()
            return try {
               DriverManagementClientImpl().addDriverToBlackList(driver, reason).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         else -> throw IllegalArgumentException("invalid type")
      }
   }

   /**
    * Same as addDriver, but the driver is named by an order id instead of a driver string.
    */
   override suspend fun addDriverAt(order: Int, type: Int, reason: String?): ApiResult<Boolean> {
      if (progress.value()) {
         return DriversService.DriverError.ListStillLoading.wrapErrorResult()
      }

      when (type) {

         // favorite list
         -2 -> {
            return try {
               DriverManagementClientImpl().addDriverToFavoriteListByOrderId(order).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         // black list
         -1 -> {
            if (reason == null) return DriversService.DriverError.ReasonMustBeProvided.wrapErrorResult()
            return try {
               DriverManagementClientImpl().addDriverToBlackListByOrderId(order, reason).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         else -> throw IllegalArgumentException("invalid type")
      }
   }

   /**
    * Looks the driver up by id in the local list and sends its id to the server. It returns
    * success with false, and makes no call, when the driver is not in that list.
    */
   override suspend fun removeDriver(driver: Driver, type: Int): ApiResult<Boolean> {
      if (progress.value()) {
         return DriversService.DriverError.ListStillLoading.wrapErrorResult()
      }

      val drivers = when(type) {
         -2 -> activeDrivers.value()
         -1 -> queuedDrivers.value()
         else -> throw IllegalArgumentException("invalid type")
      }

      // Example: local ids [7, 9, 12] and driver.id 9 give position 1; id 4 gives -1.
      val position = drivers.indexOfFirst { driver.id == it.id }

      if (position < 0) {
         return false.toSuccessResult()
      }

      // type was already checked above, so the else branch is always the black list (-1).
      return when(type) {
         -2 -> removePosition(position, activeDrivers) { DriverManagementClientImpl().removeDriverFromFavoriteList(it) }
         else -> removePosition(position, queuedDrivers) { DriverManagementClientImpl().removeDriverFromBlackList(it) }
      }
   }

   /**
    * Unlike the add calls, the black-list branch needs no reason. A success triggers a full
    * reload.
    */
   override suspend fun removeDriverAt(order: Int, type: Int): ApiResult<Boolean> {
      if (progress.value()) {
         return DriversService.DriverError.ListStillLoading.wrapErrorResult()
      }

      when (type) {

         // favorite list
         -2 -> {
            return try {
               DriverManagementClientImpl().removeDriverFromFavoriteListByOrderId(order).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         // black list
         -1 -> {
            return try {
               DriverManagementClientImpl().removeDriverFromBlackListByOrderId(order).also { success ->
                  if (success) {
                     reload()
                  }
               }.toSuccessResult()
            } catch (e: Exception) {
               e.toFailureResult()
            }
         }

         else -> throw IllegalArgumentException("invalid type")
      }
   }

   override fun handleEvent(event: DriversService.DriverEvent) {
      when (event) {
         // Each of these events only loads something if the lists are not yet loaded; opening the
         // rating screen also loads the rating reasons.
         DriversService.DriverEvent.DriverListsEditorOpen, DriversService.DriverEvent.OrderHistoryItemOpen -> loadDrivers()
         DriversService.DriverEvent.OrderRatingOpen -> {
            loadDrivers()
            loadRatingReasons()
         }
         else -> {}
      }
   }

   override fun currentOrder(): ReadOnlyDriverList<Order> = ratedOrder

   override fun rateOrder(order: Order) = ratedOrder.set(order)

   override fun ratingReasons(): ReadOnlyDriverList<Map<Int, List<String>>> = reasons

   /** Server keys are star counts as text; a key that is not a number is skipped. */
   private fun loadRatingReasons() {
      scope.launch {
         try {
            val response = AuthStatus.AuthConstants.DEFAULT
               .createService(RatingApi::class.java, AuthStatus.AuthResult.Authorized)
               .let { api -> suspendCoroutineUninterceptedOrReturn<ApiResult2<Map<String, List<String>>>> { api.getRatingReasons(it) } }
            val byRating = mutableMapOf<Int, List<String>>()
            // Example: {"5": [a], "x": [b]} becomes {5: [a]}. A null data field gives an empty
            // map, which still replaces the previous reasons.
            response.data?.forEach { (key, list) -> key.toIntOrNull()?.let { byRating[it] = list } }
            reasons.set(byRating)
         } catch (e: Exception) {
            // Reasons stay as they were; the screen rates without them
         }
      }
   }

   /**
    * Synchronized so that two callers cannot both pass the three checks and launch two fetches.
    * The checks run in order: already loaded, already loading, offline.
    */
   @Synchronized
   private fun loadDrivers() {
      if (loaded) {
         return
      }

      if (progress.value()) {
         return
      }

      if (!active) {
         pending = true
         return
      }

      // Set before the launch so that any call made meanwhile sees the load as running.
      progress.set(true)
      scope.launch {

         // A fetch that throws becomes a failure result, and the loop treats the null from
         // getValueOrNull as a fetch still to repeat.
         var queuedDrivers: List<Driver>? = fetchDrivers(-1).getValueOrNull()
         var activeDrivers: List<Driver>? = fetchDrivers(-2).getValueOrNull()

         // retry until both lists have been fetched
         while (queuedDrivers == null || activeDrivers == null) {
            // Losing the network ends the retries; pending lets the connectivity observer start
            // the load again.
            if (!active) {
               pending = true
               progress.set(false)
               return@launch
            }

            // Every retry fetches both lists again, even if one of them succeeded on the previous
            // pass.
            queuedDrivers = fetchDrivers(-1).getValueOrNull()
            activeDrivers = fetchDrivers(-2).getValueOrNull()
         }

         // Both lists are published together, only after both were fetched. loaded is set before
         // progress is cleared, so no new load can start in between.
         this@DriverListServiceImpl.queuedDrivers.set(queuedDrivers)
         this@DriverListServiceImpl.activeDrivers.set(activeDrivers)

         this@DriverListServiceImpl.loaded = true
         progress.set(false)
      }
   }

   /**
    * Any exception, including the IllegalArgumentException for an unknown type, is returned as a
    * failure result and not thrown.
    */
   private suspend fun fetchDrivers(type: Int): ApiResult<List<Driver>> {
      try {
         return (when(type) {
            -2 -> DriverManagementClientImpl().fetchDriversFavoriteList()
            -1 -> DriverManagementClientImpl().fetchDriversBlackList()
            else -> throw IllegalArgumentException("invalid type")
         }).map {
            it.toDriver()
         }.toSuccessResult()
      } catch (e: Exception) {
         return e.toFailureResult()
      }
   }

   /**
    * Clearing loaded lets loadDrivers fetch both lists again, unless a load is already running or
    * the device is offline.
    */
   private fun reload() {
      loaded = false
      loadDrivers()
   }

   /**
    * position must be a valid index into driverList's current value. On success a copy without
    * that entry is set, so observers receive a new list and not the old one changed in place.
    */
   private suspend fun removePosition(position: Int, driverList: MutableDriverList<List<Driver>>,
                                      action: suspend (Int) -> Boolean): ApiResult<Boolean> {
      val driverInfo = driverList.value()[position]

      return try {
         action(driverInfo.id).also { success ->
            if (success) {
               val driverListInfo = driverList.value().toMutableList()
               driverListInfo.removeAt(position)
               driverList.set(driverListInfo)
            }
         }.toSuccessResult()
      } catch (e: Exception) {
         e.toFailureResult()
      }
   }

   /**
    * Fields the DTO lacks are filled with empty strings, GeoPoint.DEFAULT, null and 0; a null
    * name, car model or car number becomes an empty string.
    */
   private fun DriverDto.toDriver(): Driver {
      return Driver(id, name ?: "", "", GeoPoint.DEFAULT, null, rating, 0, null, null,
         Address3(carModel ?: "", "", carNumber ?: ""))
   }
}
