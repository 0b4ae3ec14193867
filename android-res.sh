#!/bin/bash
# Run by the pom (generate-sources). Unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes into target/classes (so they are on every class path),
# compiles app + AAR resources with aapt into target/resources.ap_, compiles an R class for the
# app and each AAR package into target/classes, and points Robolectric at the result.
set -euo pipefail
T=target; APP=youxi.spzxgl.circle; JAVAC="$1/bin/javac"
rm -rf $T/aar $T/r; mkdir -p $T/aar $T/r $T/classes $T/test-classes/com/android/tools
res=(); ast=(); pkgs=($APP)
for f in $(ls -r $T/aars/*.aar); do          # reverse name order: libraries before androidx
  d=$T/aar/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -d $d/assets ] && ast+=(-A $d/assets)
  [ -d $d/res ] || continue
  # aapt v1: no format= on android: attrs, no <id name=".."/> shorthand, no forward @id/ refs
  find $d/res -name '*.xml' -exec sed -i -E '/name="android:/ s/ format="[^"]*"//; s/<id name=/<item type="id" name=/; s#"@id/#"@+id/#g' {} +
  res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets "${ast[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/r -F $T/resources.ap_
for p in "${pkgs[@]}"; do mkdir -p $T/r/${p//.//}; sed "s/^package .*;/package $p;/" $T/r/R.java > $T/r/${p//.//}/R.java; done
"$JAVAC" -nowarn -d $T/classes $(find $T/r -mindepth 2 -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" $APP > $T/test-classes/com/android/tools/test_config.properties
