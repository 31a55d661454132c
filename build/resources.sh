#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the class path (the build's classes folder), then compiles the app's
# resources together with the AARs' res/ with Debian's aapt: R.java (final ids) for the app and for every
# library package, and the packed resources that Robolectric reads in its binary mode.
set -euo pipefail
B=$1; FRAMEWORK=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/classes" "$B/generated-sources/r" "$B/classes/com/android/tools"
res=(); pkgs=()
for a in "$B"/aar-files/*.aar; do
  d="$B/aars/$(basename "$a" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
for d in "$B"/aars/*/; do
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes"; done
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.fenvator.meetlive' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" "${res[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.ap_"
cat > "$B/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.fenvator.meetlive
PROPS
