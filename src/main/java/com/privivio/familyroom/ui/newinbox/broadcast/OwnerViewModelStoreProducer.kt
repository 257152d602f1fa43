package com.privivio.familyroom.ui.newinbox.broadcast

class OwnerViewModelStoreProducer(private val ownerProducer: Function0<*>) :
    Function0<unnamed.ViewModelStore> {
    override fun invoke(): unnamed.ViewModelStore {
        return (ownerProducer.invoke() as unnamed.ViewModelStoreOwner).viewModelStore
    }
}
