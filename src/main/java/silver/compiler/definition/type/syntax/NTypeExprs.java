/*
 * Defines the abstract runtime node type for the TypeExprs nonterminal, with a location annotation
 * that is stored as given and resolved and cached on first access. Shared static tables of
 * attribute names and default synthesized thunks are sized by counts from Init, and the final
 * getters read them by index. The nested wrapper wraps an existing DecoratedNode and sends
 * decoration and structural queries to it, while its remaining node queries throw
 * SilverInternalError. The Nonterminalton singleton reports the nonterminal's name and its
 * inherited-attribute table.
 */
package silver.compiler.definition.type.syntax;

public abstract class NTypeExprs extends common.Node implements silver.core.Alocation {
        
  /**
   * The location argument is kept unresolved; it is cast to NLocation only when first read.
   */
  protected NTypeExprs(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    this.anno_silver_core_location = a_silver_core_location;

  }    
  /**
   * Holds the raw constructor value until the getter replaces it with the resolved NLocation.
   */
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    final silver.core.NLocation result;
    result = (silver.core.NLocation) common.Util.demand(this.anno_silver_core_location);
		// Caching the result here means each later read skips the work of resolving the original
		// value.
		this.anno_silver_core_location = result;
		return result;
  }
  public final String[] getAnnoNames() {
                        // Each call builds a fresh one-element array, so changes a caller makes
                        // are not seen by others.
                        return new String[] {
"silver:core:location",};
	}
  public final Object getAnno(final String name) {
                // The only annotation accepted is the location one; other names throw, and a null
                // name throws a NullPointerException on this comparison.
                if (name.equals("silver:core:location")) {
return this.getAnno_silver_core_location();
}
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }

  /**
   * The counts from Init determine how many slots each table below has; valid indices run from
   * zero to the count minus one, and anything outside throws.
   */
  public final static int num_inh_attrs =
    Init.count_inh__ON__TypeExprs;
  public final static int num_syn_attrs =
    Init.count_syn__ON__TypeExprs;
  public final static String[] occurs_inh =
    new String[num_inh_attrs];
  public final static String[] occurs_syn =
    new String[num_syn_attrs];
  /**
   * Slots follow occurs_syn order and remain null unless assigned.
   */
  public final static common.Lazy[] defaultSynthesizedAttributes =  new common.Lazy[num_syn_attrs];

final public int getNumberOfSynAttrs() {
	return num_syn_attrs;
}
final public common.Lazy getDefaultSynthesized(int i) {
	return defaultSynthesizedAttributes[i];
}
final public String getNameOfSynAttr(int i) {
	return occurs_syn[i];
}
final public int getNumberOfInhAttrs() {
	return num_inh_attrs;
}
final public String getNameOfInhAttr(int i) {
	return occurs_inh[i];
}

// Stands in for an already decorated node; everything is delegated to the wrapped reference.
public static final class DecorationSiteWrapper extends NTypeExprs {

private common.DecoratedNode ref;

public DecorationSiteWrapper(common.DecoratedNode ref) {
  // Throws ClassCastException if the wrapped node is not a TypeExprs; fetching its location
  // resolves and caches it on that node, and the wrapper is always built with isUnique set to
  // true.
  super(true, ((silver.compiler.definition.type.syntax.NTypeExprs)ref.getNode()).getAnno_silver_core_location());
  this.ref = ref;

}

  @Override
public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs) {
  // The wrapper adds nothing of its own and returns the wrapped node's decorate result for the
  // same arguments.
  return ref.decorate(parent, inhs);

}
  public common.DecoratedNode decorate(common.DecoratedNode parent, common.Lazy[] inhs, common.DecoratedNode fwdParent, boolean prodFwrd) {
  return ref.decorate(parent, inhs, fwdParent, prodFwrd);

}
  @Override
  public common.TypeRep getType() {
  // Type, name and child reads come from the undecorated node behind the reference.
  return this.ref.getNode().getType();
}
  @Override
  public String getName() {
  return this.ref.getNode().getName();
}

	
  @Override
  public int getNumberOfChildren() {
  return this.ref.getNode().getNumberOfChildren();
}

  @Override
  public Object getChild(int i) {
  return this.ref.getNode().getChild(i);
}

  @Override
  public Object getChildLazy(int i) {
  return this.ref.getNode().getChildLazy(i);
}

  @Override
  public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
  return this.ref.getNode().getProdleton();
}

public common.Lazy getChildDecSite(int index) {
  // Every method from here to the end of the wrapper throws, so only decoration and the structural
  // reads above can be used on it.
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
}
  public common.Lazy[] getChildInheritedAttributes(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
public int getNumberOfLocalAttrs() {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
public java.lang.String getNameOfLocalAttr(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
public common.Lazy getLocal(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
public common.Lazy getLocalDecSite(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
public boolean getLocalIsForward(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}

public common.Lazy[] getLocalInheritedAttributes(int index) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
  @Override
  public boolean hasForward() {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}
  public common.Node evalForward(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
}
  public common.Node evalUndecorate(final common.DecoratedNode context) {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
}  public common.Lazy[] getForwardInheritedAttributes() {
  throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");

}

			  public common.Lazy getSynthesized(int index) {
				    throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
				  }
}

public static final common.RTTIManager.Nonterminalton<NTypeExprs> nonterminalton = new Nonterminalton();

public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NTypeExprs> {
  public String getName() { return "silver:compiler:definition:type:syntax:TypeExprs"; }
  /**
   * Returns the same static array that all TypeExprs nodes share, not a copy.
   */
  public String[] getOccursInh() { return occurs_inh; }
}
    
    

}
