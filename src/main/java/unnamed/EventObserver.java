/*
 * The one consumer OrdersApiHolder subscribes to each of its streams; kind, fixed at
 * construction, says which stream it serves: 0 the bridge's events, 1 the main socket's state,
 * 2 the main socket's commands (among them jsr, raw code for the bridge, news_count, the
 * unread news that getCounter gives, and takeyadr, an address to look up), 3 the account's events, 4 the secondary socket's commands
 * (raw code for the bridge), 5 the secondary socket's state.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

public final class EventObserver implements Consumer<Object> {
    public final OrdersApiHolder holder;
    public final int kind;

    public EventObserver(OrdersApiHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0: {
                Event event = (Event) value;
                if (event.event == BridgeHandler.EventType.EVENT_SHOW_INFO_DIALOG) {
                    holder.ordersLiveData.send((AlertData) event.args);
                } else if (event.event == BridgeHandler.EventType.EVENT_SHOW_BANNER) {
                    holder.bannerEvents.send((BannerModel) event.args);
                }
                return;
            }
            case 1: {
                int state = (Integer) value;
                // The session is online while the main socket is connected: ConnectivityMonitor's status.
                holder.loadingState.postValue(state == SocketApiImpl.STATE_CONNECTED);
                return;
            }
            case 2: {
                UiEvent command = (UiEvent) value;
                switch (command.name) {
                    case "order":
                        holder.orderEvents.send(holder.connectivityMonitor.fromJson(command.firstArg(), OrderDto.class));
                        // An order that changed on the server makes the session reload its current orders.
                        holder.sessionEvents.send(command);
                        break;
                    case "message":
                        holder.messageEvents.send(holder.connectivityMonitor.fromJson(command.firstArg(), ChatMessage.class));
                        break;
                    case "session":
                        holder.sessionEvents.send(command);
                        break;
                    case "error":
                        holder.errorEvents.send(command);
                        break;
                    // Script code of the server's alerts and banners, read by the bridge.
                    case "jsr":
                        holder.eventBus.handle(command.firstArg());
                        break;
                    // The client's unread news: the counter behind the menu's and the news row's badges.
                    case "news_count":
                        holder.connectedStatus.set(Integer.valueOf(command.firstArg().trim()));
                        break;
                    // An address for the app to look up through Yandex: {"text": ..., "timestamp": ...}.
                    case "takeyadr":
                        holder.addressQueries.send(holder.connectivityMonitor.fromJson(command.firstArg(), AddressQuery.class));
                        break;
                    default:
                        break;
                }
                return;
            }
            case 3: {
                AccountRepository.AccountEvent event = (AccountRepository.AccountEvent) value;
                // A new account opens a new session; logging out drops the connections.
                holder.clear();
                if (event == AccountRepository.AccountEvent.AccountUpdated) {
                    holder.sendInitialConfig();
                }
                return;
            }
            case 4: {
                holder.eventBus.handle(((UiEvent) value).firstArg());
                return;
            }
            default: {
                holder.bannerStatus.set((Integer) value);
            }
        }
    }
}
