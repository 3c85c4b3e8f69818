/*
 * Keeps a client session over two socket connections and republishes what arrives through event
 * channels and progress values. The constructor creates every channel and both sockets and makes
 * sure a process-wide connectivity receiver exists. It then subscribes EventObserver instances to
 * the bridge, to each socket's state and command streams and to the account state, collecting
 * every subscription in disposables. Only after that does it call sendInitialConfig to open the
 * connections for the current firm. Outgoing commands go through the main socket as a command name
 * plus a list of string arguments.
 */
package unnamed;


import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import telsanix.client.core.CoreInitializer;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class OrdersApiHolder implements LoginSession, NetworkStateSource {
   public final AppComponent firmsProvider;
   public final AccountRepository accountRepo;
   public final CoroutineScope connectionState;
   public final SocketApi socket;
   public final SocketApi secondarySocket;
   public final Gson connectivityMonitor;
   public Job stateHolder;
   public final BridgeHandler eventBus;
   public final MutableDriverList<Integer> connectedStatus;
   public final MutableDriverList<Integer> bannerStatus;
   public final EventChannel<AlertData> ordersLiveData;
   public final EventChannel<BannerModel> bannerEvents;
   public final EventChannel<OrderDto> orderEvents;
   public final EventChannel<UiEvent> sessionEvents;
   public final EventChannel<UiEvent> errorEvents;
   public final MutableLiveData<Boolean> loadingState;
   public final EventChannel<ChatMessage> messageEvents;
   // The dispatcher's requests to look an address up through Yandex (takeyadr), answered with sendyadr.
   public final EventChannel<AddressQuery> addressQueries;
   public final CompositeDisposable disposables;

   /**
    * The getters pair with fields as follows: getCounter gives connectedStatus, getLocation gives
    * bannerEvents, getIndex gives bannerStatus, and getItems gives ordersLiveData.
    */
   @Override
   public Observable<Integer> getCounter() {
      return this.connectedStatus;
   }

   @Override
   public Observable<ChatMessage> getNewMessagesEvents() {
      return this.messageEvents;
   }

   @Override
   public Observable<BannerModel> getLocation() {
      return this.bannerEvents;
   }

   @Override
   public Observable<Integer> getIndex() {
      return this.bannerStatus;
   }

   @Override
   public Observable<AlertData> getItems() {
      return this.ordersLiveData;
   }

   @Override
   public LiveData<Boolean> getLoadingState() {
      return this.loadingState;
   }

   /**
    * Clears the main socket before the secondary one; the subscriptions in disposables are left
    * alone.
    */
   @Override
   public void clear() {
      this.socket.clear();
      this.secondarySocket.clear();
   }

   /**
    * Arguments go out as strings, timestamp first; for example, 1500 and "x" send ["1500", "x"].
    */
   public final void sendGadrEvent(long timestamp, String payload) {
      this.socket.send("sendgadr", CollectionsKt.listOf(new String[]{String.valueOf(timestamp), payload}), true, null);
   }

   /**
    * Does nothing when there is no current firm or its firmId is null. Otherwise both sockets
    * connect, the secondary one always to the same fixed host and port.
    */
   public final void sendInitialConfig() {
      Firm currentFirm = this.firmsProvider.getSelectedFirm();
      Integer firmId;
      if (currentFirm == null) {
         firmId = null;
      } else {
         // The main socket's address is the firm's server: its ip and WebSocket port (ws_port).
         firmId = currentFirm.getWsPort();
      }

      if (firmId != null) {
         int firmIdValue = firmId.intValue();
         SocketApi mainSocket = this.socket;
         String firmName;
         Firm firm = this.firmsProvider.getSelectedFirm();
         if (firm == null) {
            firmName = null;
         } else {
            firmName = firm.getIp();
         }

         String host;
         // A firm without a name connects the main socket with an empty host instead of null.
         if (firmName == null) {
            host = "";
         } else {
            host = firmName;
         }

         mainSocket.connect(host, firmIdValue);
         this.secondarySocket.connect("203.0.113.15", 3202);
      }
   }

   /**
    * With a location the list holds id, latitude and longitude; for example, 7 at 10.5, 20.25
    * sends ["7", "10.5", "20.25"]. With null, only ["7"] is sent.
    */
   public final void setMyLocation(int customerId, GeoPoint location) {
      if (location != null) {
         double lat = location.getLatitude();
         double lon = location.getLongitude();
         this.socket.send("set_my_location", CollectionsKt.listOf(new String[]{String.valueOf(customerId), String.valueOf(lat), String.valueOf(lon)}), true, null);
      } else {
         this.socket.send("set_my_location", CollectionsKt.listOf(String.valueOf(customerId)), true, null);
      }

   }

   public OrdersApiHolder(AppComponent firmsProvider, AccountRepository accountRepo) {
      super();
      this.firmsProvider = firmsProvider;
      this.accountRepo = accountRepo;
      this.connectionState = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
      this.socket = new SocketApiImpl();
      this.secondarySocket = new SocketApiImpl();
      this.connectivityMonitor = new Gson();
      this.eventBus = new RawCodeBridge();
      this.connectedStatus = new MutableDriverList<>(0);
      this.bannerStatus = new MutableDriverList<>(0);
      this.ordersLiveData = new EventChannel<>();
      this.bannerEvents = new EventChannel<>();
      this.orderEvents = new EventChannel<>();
      this.sessionEvents = new EventChannel<>();
      this.errorEvents = new EventChannel<>();
      this.loadingState = new MutableLiveData<>();
      this.messageEvents = new EventChannel<>();
      this.addressQueries = new EventChannel<>();
      this.disposables = new CompositeDisposable();
      ConnectivityMonitor monitor = ConnectivityMonitor.INSTANCE;
      Context context = CoreInitializer.getAppContext();
      // The connectivity receiver is registered only once per process.
      if (!ConnectivityMonitor.registered) {
         ConnectivityMonitor.registered = true;
         ConnectivityReceiver receiver = new ConnectivityReceiver();
         ConnectivityMonitor.executor.execute(new ConnectivityTask(receiver));
         context.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
      }
      // Unlike the receiver, this listener task is queued for every instance, with this instance
      // as its target.
      ConnectivityMonitor.executor.execute(new ConnectivityTask(this));
      // The casts on eventBus and both sockets hold because those fields were assigned
      // RawCodeBridge and SocketApiImpl instances just above.
      Observable bridgeEvents = ((RawCodeBridge)this.eventBus).events;
      EventObserver bridgeObserver = new EventObserver(this, 0);
      Consumer<Throwable> onError = Functions.ERROR_CONSUMER;
      Action onComplete = Functions.EMPTY_ACTION;
      // Each subscription gets an EventObserver with its own int tag: 0 for the bridge, 1 and 2
      // for main socket state and commands, 4 and 5 for secondary commands and state, and 3 for
      // account state. Each result is added to disposables.
      this.disposables.add(bridgeEvents.subscribe(bridgeObserver, onError, onComplete));
      this.disposables.add(((SocketApiImpl)this.socket).stateEvents.subscribe(new EventObserver(this, 1), onError, onComplete));
      this.disposables.add(((SocketApiImpl)this.socket).commandEvents.subscribe(new EventObserver(this, 2), onError, onComplete));
      this.disposables.add(((SocketApiImpl)this.secondarySocket).commandEvents.subscribe(new EventObserver(this, 4), onError, onComplete));
      // Errors from the secondary socket's state stream go to Functions.emptyConsumer() instead of
      // iq0.e.
      this.disposables.add(((SocketApiImpl)this.secondarySocket).stateEvents.subscribe(new EventObserver(this, 5), Functions.emptyConsumer(), onComplete));
      this.disposables.add(accountRepo.getEvents().subscribe(new EventObserver(this, 3), onError, onComplete));
      // Runs last, so every subscription above already exists when the sockets first connect.
      this.sendInitialConfig();
   }

   public static final class ConfigData {
      @SerializedName("platform")
      private final String platform;
      @SerializedName("type")
      private final String type;
      @SerializedName("appVersion")
      private final String appVersion;
      @SerializedName("systemVersion")
      private final String systemVersion;

      public ConfigData(String platform, String type, String appVersion, String systemVersion) {
         super();
         // Only appVersion and systemVersion are null-checked here; platform and type may be null.
         Intrinsics.checkNotNullParameter(appVersion, "appVersion");
         Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
         this.platform = platform;
         this.type = type;
         this.appVersion = appVersion;
         this.systemVersion = systemVersion;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConfigData)) {
            return false;
         } else {
            ConfigData that = (ConfigData)other;
            // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
            if (!Intrinsics.areEqual(this.platform, that.platform)) {
               return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
               return false;
            } else if (!Intrinsics.areEqual(this.appVersion, that.appVersion)) {
               return false;
            } else if (!Intrinsics.areEqual(this.systemVersion, that.systemVersion)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // Starts from platform's hash times 31, folds in type and appVersion through
         // HashUtils.mix, then adds systemVersion's hash.
         int platformHash = this.platform.hashCode() * 31;
         int result = HashUtils.mix(this.type, platformHash, 31);
         result = HashUtils.mix(this.appVersion, result, 31);
         return this.systemVersion.hashCode() + result;
      }

      @Override
      public String toString() {
         // Renders as Conf(platform=..., type=..., appVersion=..., systemVersion=...).
         return CharEnds.finish(Builders.start("Conf(platform=").append(this.platform).append(", type=").append(this.type).append(", appVersion=").append(this.appVersion).append(", systemVersion="), this.systemVersion, ')');
      }
   }
}
