/*
 * Represents a tree node of type TemplateStringBodyItem that has one child, a NonWater value, and
 * holds that child lazily behind index-based accessors. Static tables, sized from attribute
 * counts, hold the attribute definitions that every instance shares. The node never forwards, so
 * evalForward throws. The nested Prodleton rebuilds instances from AST data: it first checks the
 * result type, the child count and the annotation names, then reifies the child and the location
 * annotation. The Factory builds instances straight from argument arrays.
 */
package silver.compiler.extension.templating.syntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PitemEscape extends NTemplateStringBodyItem  {

	
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_nw = 0;
	public static final String[] childTypes = new String[] { "silver:compiler:extension:templating:syntax:NonWater" };
	/**
	 * Count taken from Init; every per-local array below is sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_templating_syntax_itemEscape;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is filled in the static block with one slot for each inherited
	 * attribute of NonWater.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new Lazy[NNonWater.num_inh_attrs];

	}

	/**
	 * Holds either an unevaluated value or the already-evaluated NNonWater; getChild_nw overwrites
	 * it with the evaluated result.
	 */
	private Object child_nw;
	/**
	 * The other three constructors chain down to this one, supplying false for isUniqueInvocation
	 * and null for origin where those are omitted.
	 */
	public PitemEscape(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_nw, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_nw = c_nw;
	}
	public PitemEscape(final NOriginInfo origin, Object c_nw, Object a_silver_core_location) {
		this(origin, false, c_nw, a_silver_core_location);
	}
	public PitemEscape(final boolean isUniqueInvocation, Object c_nw, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_nw, a_silver_core_location);
	}
	public PitemEscape(Object c_nw, Object a_silver_core_location) {
		this(null, c_nw, a_silver_core_location);
	}

  /**
   * Util.demand forces the stored value, and the result is written back so later calls skip
   * re-evaluation; the cast throws ClassCastException if the forced value is not an NNonWater.
   */
  public final NNonWater getChild_nw() {
    NNonWater result = (NNonWater) Util.demand(child_nw);
    child_nw = result;
    return result;
  }

	/**
	 * Index 0 yields the forced child; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return getChild_nw();
			default:
				return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so the caller may receive a value that is still
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return child_nw;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	public Lazy[] getLocalInheritedAttributes(final int key) { return this.localInheritedAttributes[key]; }

	public Lazy[] getChildInheritedAttributes(final int key) { return this.childInheritedAttributes[key]; }

	
	/**
	 * Builds a fresh node from the context's undecorated child 0 and this node's location, so
	 * decoration is not carried over.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
			//is shadowing? ::false inh context? ::false forward? ::false
			return new PitemEscape(	context.childUndecoratedLazy(0),
				this.anno_silver_core_location);
	}
	public boolean hasForward() { return false; }
	/**
	 * hasForward returns false, so callers are expected never to reach this; it fails loudly if
	 * they do.
	 */
	public Node evalForward(final DecoratedNode context) {throw new SilverInternalError("Production silver:compiler:extension:templating:syntax:itemEscape erroneously claimed to forward");}
	public Lazy[] getForwardInheritedAttributes(){ return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) {return localIsForward[key];}
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() {
		return "silver:compiler:extension:templating:syntax:itemEscape";
	}

	/**
	 * A new BaseTypeRep is built on each call rather than cached.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep( "silver:compiler:extension:templating:syntax:TemplateStringBodyItem" );
	}

	static void initProductionAttributeDefinitions() {
	}

  public static final class Prodleton extends RTTIManager.Prodleton<PitemEscape> {
    /**
     * Checks run before any reification: type unification, then child count, then annotation
     * names. For example, two child ASTs raise a SilverError reading "expected 1 child(ren), but
     * got 2.".
     */
    @Override public PitemEscape reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      
      TypeRep givenType = new BaseTypeRep( "silver:compiler:extension:templating:syntax:TemplateStringBodyItem" );
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString()+ " production silver:compiler:extension:templating:syntax:itemEscape AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:itemEscape expected 1 child(ren), but got "+ Integer.toString(childASTs.length) +".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location" };
      // Arrays.equals needs the same length and order, so exactly one annotation named
      // silver:core:location is accepted.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production silver:compiler:extension:templating:syntax:itemEscape expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_nw = null;
      Object a_silver_core_location;
      try {
        // Failures in the child are rethrown with the production name, the child name and its
        // position, so the trace shows where reification broke.
        c_nw = Reflection.reify(rules, new BaseTypeRep( "silver:compiler:extension:templating:syntax:NonWater" ), childASTs[0]);
      } catch(SilverException e) { throw new ChildReifyTraceException("silver:compiler:extension:templating:syntax:itemEscape", "nw", 1, 0, e);}
      try {
      // Index 0 is safe here because the name check above proved there is exactly one annotation.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep( "silver:core:Location" ), annotationASTs[0]);
      } catch(SilverException e) { throw new AnnotationReifyTraceException("silver:compiler:extension:templating:syntax:itemEscape", "silver:core:location", e);}
      return new PitemEscape(c_nw,a_silver_core_location);
    }
    /**
     * counter is reset to 0 between the two arrays because children and annos each start at their
     * own index 0.
     */
    @Override public PitemEscape constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object c_nw = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PitemEscape(c_nw, a_silver_core_location);
    }
    public String getName() {
      return "silver:compiler:extension:templating:syntax:itemEscape";
    }
    public RTTIManager.Nonterminalton<NTemplateStringBodyItem> getNonterminalton() {
      return NTemplateStringBodyItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::TemplateStringBodyItem ::= nw::NonWater ";
    }
    public int getChildCount() {return 1;}
    public int getAnnoCount() {return 1;}
    /**
     * occurs_inh is not declared in this class, so it resolves to the inherited field.
     */
    public String[] getOccursInh() {return PitemEscape.occurs_inh;}
    public String[] getChildTypes() {return PitemEscape.childTypes;}
    public Lazy[][] getChildInheritedAttributes() {return PitemEscape.childInheritedAttributes;}
  }

  /**
   * One shared Prodleton, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PitemEscape> prodleton = new Prodleton();
  @Override
  public RTTIManager.Prodleton<PitemEscape> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NTemplateStringBodyItem> {
    /**
     * originCtx is not used; children[0] becomes the child and annotations[0] the location.
     */
    @Override public final NTemplateStringBodyItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PitemEscape(children[0], annotations[0]);
    }
    @Override public final AppTypeRep getType() {
      // Nested applications describe a one-child function with a named location annotation,
      // applied to NonWater, then Location, yielding TemplateStringBodyItem.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:templating:syntax:NonWater")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:templating:syntax:TemplateStringBodyItem"));
    }
    @Override public final String toString() {
      return "silver:compiler:extension:templating:syntax:itemEscape";
    }
  }
  public static final NodeFactory<NTemplateStringBodyItem> factory = new Factory();
}
