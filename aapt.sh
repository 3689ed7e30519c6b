#!/bin/sh
# Puts the AARs' classes on the class paths; links the app's and the AARs' resources into
# target/app.apk (read by Robolectric) and the R classes.
set -e
cd target
rm -rf aars gen && mkdir -p aars gen classes test-classes
res= pkgs=
for a in aar/*/*.aar; do
  d=aars/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  case $a in aar/test/*) unzip -qo "$d/classes.jar" -d test-classes; continue;; esac
  unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || { res="$res -S $d/res"; pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; }
done
aapt package -f -m -J gen -F app.apk -M ../src/main/AndroidManifest.xml -S ../src/main/res $res --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}"
