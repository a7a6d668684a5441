#!/bin/sh
# Usage: build-res.sh <project dir> <build dir>
# 1. unpacks every .aar copied by maven-dependency-plugin (target/aar-files, target/aar-test-files)
#    into target/aar/<artifactId>/ and target/aar-test/<artifactId>/
# 2. runs Debian's aapt (v1) over the app's and the AARs' resources: R.java for the app package,
#    every AAR package and the extra packages the app code uses, plus the resource APK for Robolectric.
set -eu
base=$1; out=$2
export LC_ALL=C
unpack() { # <archive> <dir>
  rm -rf "$2"; mkdir -p "$2"
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
for kind in aar aar-test; do
  [ -d "$out/$kind-files" ] || continue
  for f in "$out/$kind-files"/*.aar; do [ -e "$f" ] && unpack "$f" "$out/$kind/$(basename "$f" .aar)"; done
done

pkgs="com.umeng:com.umeng.umcrash"   # R classes of other packages that the app code uses
res=""
for d in "$out"/aar/*/; do
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] && res="$res -S ${d}res"
done
mkdir -p "$out/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/app.ap_" --extra-packages "$pkgs"
