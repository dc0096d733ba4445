package com.st.library.stExtend
