package com.ixdatia.android.arch.store
