package com.privivio.familyroom.ui.newinbox.search;

import unnamed.Provider2;
import unnamed.SixApi;

public final class NewInboxSearchViewModel_Factory implements Provider2<NewInboxSearchViewModel> {
    private final Provider2<SixApi> sixApiProvider;

    public NewInboxSearchViewModel_Factory(Provider2<SixApi> sixApiProvider) {
        this.sixApiProvider = sixApiProvider;
    }

    @Override
    public NewInboxSearchViewModel get() {
        return newInstance(this.sixApiProvider.get());
    }

    public static NewInboxSearchViewModel_Factory create(Provider2<SixApi> sixApiProvider) {
        return new NewInboxSearchViewModel_Factory(sixApiProvider);
    }

    public static NewInboxSearchViewModel newInstance(SixApi sixApi) {
        return new NewInboxSearchViewModel(sixApi);
    }
}
