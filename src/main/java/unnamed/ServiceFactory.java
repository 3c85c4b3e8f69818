/*
 * Provider whose get() builds one of six services, chosen by the factoryId given at construction,
 * from two injected ValueHolder providers. Each get() call queries both providers again and returns a new
 * instance, so nothing is cached here. What provider1 and provider2 supply depends on the id.
 * Their results are cast to the types that id expects.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements ValueHolder {
	/**
	 * 0 builds AddressServiceImpl, 1 BonusesServiceImpl, 2 OneRowSearchService, 3
	 * OptionsServiceImpl and 4 OrdersApiHolder. Any other value builds ShowDriversInteractorImpl.
	 */
	public final int factoryId;
	
	public final SettingsModule module;
	
	/**
	 * The generic types fit only id 0. Other ids cast the results to different types, so a
	 * mismatched provider fails with ClassCastException inside get(), not at construction.
	 */
	public final ValueHolder<SettingsService> provider1;
	
	public final ValueHolder<LoginSession> provider2;
	
	@Override
	public Object get() {
		// In every branch provider1 is queried before provider2, and both are queried before any
		// check runs.
		switch(factoryId) {
			case 0: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				SettingsService settingsService = (SettingsService) value;
				value = provider2.get();
				LoginSession socketManager = (LoginSession) value;
				// ref.getClass() throws NullPointerException when module is null, so a missing
				// module fails before anything is built. Intrinsics.checkNotNullParameter is then given
				// each dependency with its parameter name.
				ref.getClass();
				Intrinsics.checkNotNullParameter(settingsService, "settingsService");
				Intrinsics.checkNotNullParameter(socketManager, "socketManager");
				int initialState = AddressService.initialState;
				return new AddressServiceImpl(settingsService, socketManager);
			}
			case 1: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				BonusesRepository bonusesRepository = (BonusesRepository) value;
				value = provider2.get();
				AppComponent firmsService = (AppComponent) value;
				ref.getClass();
				Intrinsics.checkNotNullParameter(bonusesRepository, "bonusesRepository");
				Intrinsics.checkNotNullParameter(firmsService, "firmsService");
				int initialState = BonusStore.initialState;
				return new BonusesServiceImpl(bonusesRepository, firmsService);
			}
			case 2: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				AddressHistoryApi addressHistoryService = (AddressHistoryApi) value;
				value = provider2.get();
				AppComponent firmsService = (AppComponent) value;
				ref.getClass();
				Intrinsics.checkNotNullParameter(addressHistoryService, "addressHistoryService");
				Intrinsics.checkNotNullParameter(firmsService, "firmsService");
				int initialState = OneRowSearchService2.initialState;
				return new OneRowSearchService(addressHistoryService, firmsService);
			}
			case 3: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				OptionsRepository optionsRepository = (OptionsRepository) value;
				value = provider2.get();
				SettingsService settingsService = (SettingsService) value;
				ref.getClass();
				Intrinsics.checkNotNullParameter(optionsRepository, "optionsRepository");
				Intrinsics.checkNotNullParameter(settingsService, "settingsService");
				int initialState = OptionsSource.initialState;
				return new OptionsServiceImpl(optionsRepository, settingsService);
			}
			case 4: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				AppComponent firmsService = (AppComponent) value;
				value = provider2.get();
				AccountRepository accountService = (AccountRepository) value;
				ref.getClass();
				Intrinsics.checkNotNullParameter(firmsService, "firmsService");
				Intrinsics.checkNotNullParameter(accountService, "accountService");
				int initialState = LoginSession.DEFAULT_VALUE;
				return new OrdersApiHolder(firmsService, accountService);
			}
			default: {
				SettingsModule ref = (SettingsModule) module;
				Object value = provider1.get();
				ShowDriversService service = (ShowDriversService) value;
				value = provider2.get();
				NewOrderService newOrderService = (NewOrderService) value;
				ref.getClass();
				Intrinsics.checkNotNullParameter(service, "service");
				Intrinsics.checkNotNullParameter(newOrderService, "newOrderService");
				// OrdersViewState.initialState comes from a method call, so reading it initializes
				// that interface before the interactor is built. Its value is always 0.
				int initialState = OrdersViewState.initialState;
				return new ShowDriversInteractorImpl(service, newOrderService);
			}
		}
	}
	
	/**
	 * Every id stores the arguments the same way: provider as module, the second argument as
	 * provider1 and the third as provider2. The id is not checked, so any int is accepted and an
	 * unknown id later builds the default service.
	 */
	public ServiceFactory(SettingsModule provider, ValueHolder provider2,
			ValueHolder factory,
			int id) {
		this.factoryId = id;
		switch(factoryId) {
			case 0:
				this.module = (SettingsModule) provider;
				this.provider1 = provider2;
				this.provider2 = factory;
				return;
			case 1:
				this.module = (SettingsModule) provider;
				this.provider1 = provider2;
				this.provider2 = factory;
				return;
			case 2:
				this.module = (SettingsModule) provider;
				this.provider1 = provider2;
				this.provider2 = factory;
				return;
			case 3:
				this.module = (SettingsModule) provider;
				this.provider1 = provider2;
				this.provider2 = factory;
				return;
			case 4:
				this.module = (SettingsModule) provider;
				this.provider1 = provider2;
				this.provider2 = factory;
				return;
		}
		
		this.module = (SettingsModule) provider;
		this.provider1 = provider2;
		this.provider2 = factory;
	}
}
