/*
 * View model that feeds a help list from a FirmSearchViewModel and passes through the interactor's
 * loading and error LiveData unchanged. The constructor attaches one DispatchingObserver to the
 * firms stream and then calls reload. onCleared detaches that same observer instance, so the
 * observer field must not be replaced.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import kotlin.collections.CollectionsKt;

public final class HelpListViewModel extends ViewModel {
	public final FirmSearchViewModel interactor;
	public final Observer<Map<String, List<FirmSearchViewModel.FirmInfo>>> observer;
	public List<? extends Section> items;
	public final MutableLiveData<List<Section>> itemsState;
	public final SingleLiveEvent<ScreenState> stateLiveData;
	public final LiveData<Boolean> loadingLiveData;
	public final LiveData<ErrorInfo> dataLiveData;

	public HelpListViewModel(FirmSearchViewModel interactor) {
		Intrinsics.checkNotNullParameter(interactor, "interactor");
		this.interactor = interactor;
		this.observer = new DispatchingObserver(this);
		// Items start as the shared empty list, so readers never see null before any data arrives.
		this.items = CollectionsKt.emptyList();
		this.itemsState = new MutableLiveData();
		this.stateLiveData = new SingleLiveEvent();
		this.loadingLiveData = this.interactor.isLoading();
		this.dataLiveData = this.interactor.getErrors();
		interactor.getFirms().observeForever(this.observer);
		interactor.reload();
	}

	@Override
	public void onCleared() {
		interactor.getFirms().removeObserver(this.observer);
	}

	public abstract static class ScreenState {
		public ScreenState() {
		}

		public ScreenState(DefaultConstructorMarker marker) {
		}

		public static final class Default extends ScreenState {
			/**
			 * Shared default state; it reaches the base class through the marker constructor with
			 * null.
			 */
			public static final ScreenState.Default INSTANCE = new ScreenState.Default();

			public Default() {
				super(null);
			}
		}
	}
}
