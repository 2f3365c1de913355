#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, puts their classes where Kotlin, javac,
# kapt and surefire all look (target/classes, test AARs into target/test-classes), makes the
# libraries' res readable by Debian's aapt v1, and runs aapt: it writes the R classes of the app
# and of every library, and the resource apk that Robolectric reads. Called by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aapt"
packages=()
res_dirs=()
for aar in "$T"/aar-files/*.aar "$T"/aar-test-files/*.aar; do
  [ -e "$aar" ] || continue
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  out="$T/classes"; case "$aar" in *aar-test-files*) out="$T/test-classes";; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 knows neither AAPT2's shorthand nor resources qualified for API 30 and later.
    rm -rf "$dir"/res/*-v3? "$dir"/res/*-v4?
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$dir/res")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.sylario\.hawaii_forecast$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_dirs[@]}" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/aapt/app.apk"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/aapt/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sylario.hawaii_forecast
PROPS
