#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars and links the app's resources with aapt:
# AAR classes go to target/classes (the test AARs' to target/test-classes), R classes to
# target/generated-sources/r, the binary resources to target/resources.ap_ for Robolectric.
set -e
framework="$1"
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r src/main/assets
res=""
unpack() { # classes folder, aar files...
    out=$1; shift
    for f in "$@"; do
        d=$t/aar/$(basename "$f" .aar)
        [ -d "$d" ] || { mkdir -p "$d"; (cd "$d" && jar xf "$OLDPWD/$f"); }
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then (cd "$out" && jar xf "$OLDPWD/$j"); fi
        done
        if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    done
}
unpack $t/classes $t/aars/compile/*.aar
compile_res="$res"
unpack $t/test-classes $t/aars/test/androidx.test*.aar
rm -rf $t/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    -A src/main/assets -S src/main/res $compile_res \
    --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout:android.support.transition:android.support.v7.recyclerview:android.support.v7.cardview:com.bumptech.glide:com.alipay.sdk \
    -J $t/generated-sources/r -F $t/resources.ap_
# Manifest.java is a file of the app's own: keep aapt's copy out of the build.
rm -f $t/generated-sources/r/com/galretra/technologyart/Manifest.java
