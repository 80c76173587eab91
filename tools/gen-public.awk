# Turns the app's hand-written R.java into res/values/public.xml (pins every id)
# and res/values/ids.xml (declares every R.id name: aapt1 applies public.xml
# before it sees "@+id/..." in layouts, and a pinned name that is not defined is
# an error: "Public symbol id/x declared here is not defined.").
# usage: awk -v out=DIR -v dotted="a.b c.d" -v defined="color/x layout/y" -f gen-public.awk R.java
#   defined: the type/name pairs that res defines (every id is pinned and declared)
#   dotted: resource names containing '.', whose R field has '_' instead
BEGIN {
  m = split(defined, dd, " ")
  for (i = 1; i <= m; i++) def[dd[i]] = 1
  n = split(dotted, d, " ")
  for (i = 1; i <= n; i++) { k = d[i]; gsub(/\./, "_", k); real[k] = d[i] }
  pub = out "/public.xml"; ids = out "/ids.xml"
  print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java by tools/gen-public.awk -->\n<resources>" > pub
  print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from R.java by tools/gen-public.awk -->\n<resources>" > ids
}
match($0, /class [A-Za-z_]+/) { type = substr($0, RSTART + 6, RLENGTH - 6); next }
type != "styleable" && $0 ~ /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
  line = $0
  sub(/.*int /, "", line); name = line; sub(/ *=.*/, "", name)
  val = line; sub(/.*= */, "", val); sub(/ *;.*/, "", val)
  if (val ~ /^0x/) hex = tolower(val); else hex = sprintf("0x%08x", val + 0)
  if (type != "id" && !((type "/" name) in def)) next
  res = (name in real) ? real[name] : name
  printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, res, hex > pub
  if (type == "id") printf "    <item type=\"id\" name=\"%s\" />\n", res > ids
}
END { print "</resources>" > pub; print "</resources>" > ids }
