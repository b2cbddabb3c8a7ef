package com.ixnonia.ondemanddriver.models
