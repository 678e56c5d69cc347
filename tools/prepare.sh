#!/usr/bin/env bash
# Does what Maven can't for an Android build (run by the pom at generate-sources):
# 1. unpacks the library AARs that Maven copied to target/aar and merges their classes into target/classes;
# 2. compiles src/main/res and the libraries' res with Debian's aapt into target/resources.ap_ and the
#    libraries' R classes (the app's own R.java is the committed one), and tells Robolectric where they are;
# 3. copies the sources (src/main/java and stubs/*/java) into target/src, less the files in tools/excluded.txt.
set -euo pipefail
base=${1:-$(pwd)}; t=$base/target
mkdir -p "$t/classes/META-INF" "$t/aar"

for f in "$t"/aar/*.aar; do
  d=${f%.aar}
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' -d "$t/classes" >/dev/null || [ $? -eq 11 ]
    # kotlinc reads every *.kotlin_module, so keep each library's under its own name
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true); do
      unzip -p "$j" "$m" > "$t/classes/META-INF/$(basename "$d")-$(basename "$m")"
    done
  done
  touch "$d/.done"
done

app=uk.co.zalrilix.purplecrying
res_args=(); pkgs=()
rm -rf "$t/libres" "$t/gen-r" "$t/merged-assets"; mkdir -p "$t/libres" "$t/gen-r" "$t/merged-assets"
for d in "$t"/aar/*/; do
  n=$(basename "$d")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$t/libres/$n"
    # Old aapt refuses the <id name=".."/> shorthand and the API 31 attribute android:lStar
    find "$t/libres/$n" -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item name="$1" type="id"\/>/g; s/\s*<attr name="android:lStar"\s*\/>//g; s/\s*<item name="android:lStar">[^<]*<\/item>//g; s/\s+android:lStar="[^"]*"//g' {} +
    res_args+=(-S "$t/libres/$n"); pkgs+=("$pkg")
  elif [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/merged-assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$t/merged-assets/"
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/gen-r" -F "$t/resources.ap_"
rm -f "$t/gen-r/${app//.//}/R.java"
# aapt dropped android:lStar: alias the styleable index the libraries read
for r in $(grep -rl '_lStar' "$t/gen-r"); do
  perl -0pi -e 's/public static final int (\w+)_lStar\s*=\s*(\d+);/public static final int $1_lStar=$2; public static final int $1_android_lStar=$2;/g' "$r"
done
find "$t/gen-r" -name R.java > "$t/gen-r/files.txt"
javac -nowarn --release 8 -d "$t/classes" @"$t/gen-r/files.txt"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/merged-assets
android_custom_package=$app
PROPS

rm -rf "$t/src"; mkdir -p "$t/src"
(cd "$base/src/main/java" && tar cf - .) | (cd "$t/src" && tar xf -)
for s in "$base"/stubs/*/java; do [ -d "$s" ] && cp -r "$s/." "$t/src/"; done
grep -v '^\s*\(#\|$\)' "$base/tools/excluded.txt" | while read -r p; do p=${p#src/main/java/}; rm -rf "$t/src/${p#stubs/*/java/}"; done || true
