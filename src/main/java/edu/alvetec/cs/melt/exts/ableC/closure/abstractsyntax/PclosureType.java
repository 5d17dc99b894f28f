/*
 * Models a closure type as an extension-type tree node with two children, a list of parameter
 * types and a single result type. Each child is held as given, possibly unevaluated, and is forced
 * on first typed access, with the forced value written back into the field. The attribute tables
 * are static arrays shared by every instance and sized from the abstract-syntax grammar's
 * counters; this class's initProductionAttributeDefinitions installs nothing into them. The nested
 * Prodleton rebuilds nodes from reflective ASTs or positional child arrays, and Factory builds
 * them from a child array for generic callers.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * top::ExtType ::= params::[Type] res::Type
 * Its equations appear nowhere in the first commit: it has its children and registration only.
 */
public final class PclosureType extends NExtType   {

	/**
	 * Child positions used by getChild and getChildLazy: params sits at index 0 and res at index
	 * 1.
	 */
	public static final int i_params = 0;
	public static final int i_res = 1;

	/**
	 * Declared child types in position order; the params slot is null, which matches the static
	 * block giving an inherited-attribute array to index 1 only.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Type", };

	/**
	 * Read when this class is first initialized; every per-local array below takes this length, so
	 * a zero count leaves them all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * getSynthesized returns an entry of this array as is, so a slot nothing has filled yields
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExtType.num_syn_attrs];
	/**
	 * Outer index is the child position; only index 1 gets an inner array, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExtType.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each holds either an unevaluated value or the result of forcing it; the typed getters
	 * replace the field with the forced result.
	 */
	private Object child_params;
	private Object child_res;

	public static final RTTIManager.Prodleton<PclosureType> prodleton;
	public static final NodeFactory<NExtType> factory;

	static {
		// only the `res` child is a decorated nonterminal
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

/** Construct the decorable type tree.

	 @param c_params The AST child referred to as `params`.
	 @param c_res The AST child referred to as `res`.
	*/

	
	public PclosureType(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_params, Object c_res) {
		super(isUniqueInvocation);
this.child_params = c_params;
		this.child_res = c_res;
	}

  public PclosureType(final NOriginInfo origin, Object c_params, Object c_res){
  		 this(origin, false,  c_params,  c_res);
  	}
  public PclosureType(final boolean isUniqueInvocation, Object c_params, Object c_res){
  		 this(null, isUniqueInvocation,  c_params,  c_res);
  	}
  public PclosureType( Object c_params, Object c_res){
  		 this(null,  c_params,  c_res);
  	}

		/**
		 * Forces the params child through Util.demand and caches it, so later calls skip
		 * evaluation; a forced value that is not a ConsCell throws ClassCastException.
		 */
		public final ConsCell getChild_params() {
			final ConsCell result = (ConsCell)Util.demand(child_params);
    		child_params = result;
    		return result;
		}

		/**
		 * Same force-and-cache step for res; the result must be an NType or the cast throws.
		 */
		public final NType getChild_res() {
			final NType result = (NType)Util.demand(child_res);
    		child_res = result;
    		return result;
		}

  @Override
  public final Object getChild(final int index) {
    switch (index) {
      
      case 0: return getChild_params();
      case 1: return getChild_res();
      default: return null;
    }
  }
  @Override
  public final Object getChildLazy(final int index) {
    switch (index) {
      
      case 0: return child_params;
      case 1: return child_res;
      default: return null;
    }
  }

 /**
  * No child has a declaration site here, so every index yields null.
  */
 public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() { return 2; }

  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node: params is reused exactly as stored, forced or not, while res is taken
   * from the decorated context's undecorated child 1.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new PclosureType( 
      child_params
      , context.childUndecoratedLazy(1))
    ;
  }
  
  /**
   * Because this reports no forward, reaching evalForward is treated as an internal error and
   * throws.
   */
  @Override
  public final boolean hasForward() { return false; }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public final boolean getLocalIsForward(int i) {
  	return localIsForward[i];
  }  
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
               return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
  	return occurs_local[index];
  }
  
   @Override
   public final String getName() {
     return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType";
  }
  
   @Override
   public final TypeRep getType() {
     return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
  }
 
   /**
    * Empty, so this production adds no equations to the static attribute tables.
    */
   static final void initProductionAttributeDefinitions() {
   }

  public final static class Prodleton extends RTTIManager.Prodleton<PclosureType> {
    Prodleton() { }
  
     public final String getName() {
       return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType";
    }

    public final RTTIManager.Nonterminalton<NExtType> getNonterminalton() {
      return NExtType.nonterminalton;
    }

    /**
     * Same signature as the class comment, kept with its trailing space.
     */
    public final String getTypeUnparse() {
       return "top::ExtType ::= params::[Type] res::Type ";
     }

    public final int getChildCount() {
      return 2;
    }

    public final int getAnnoCount() {
      return 0;
    }

    public final String[] getOccursInh() {
      return PclosureType.occurs_inh;
    }

    public final String[] getChildTypes() {
      return PclosureType.childTypes;
    }
  
    public final Lazy[][] getChildInheritedAttributes() {
      return PclosureType.childInheritedAttributes;
    }
    

    @Override
    public final PclosureType reify(NAST dn, ConsCell rules, TypeRep expectedType, NAST[] reifiedChildren, String[] reifiedAnnoNames, NAST[] reifiedAnnoASTs) {
      // Checked only when assertions are enabled; otherwise mismatched arrays reach the annotation
      // comparison unchecked.
      assert reifiedAnnoNames.length == reifiedAnnoASTs.length;
      
      final TypeRep resultType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType");
      if (!TypeRep.unify(expectedType, resultType)) {
        throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType AST.");
      }
      
      // check we have the correct number of children
      
      if (reifiedChildren.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType expected " + "2" + " child(ren), but got " + reifiedChildren.length + ".");
      }
      
      // check we have the correct annotations
      final String[] expectedAnnotationNames = new String[] {
 
      };
      // The expected list is empty, so any annotation name at all makes this comparison fail.
      if (!Arrays.equals(reifiedAnnoNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(reifiedAnnoNames, "none") + ".");
      }
      
    
      final Object reifiedc_params;
      try {
        // Reified as a list whose element type is Type; a failure is rethrown naming the child
        // params, the child count 2 and index 0.
        reifiedc_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), reifiedChildren[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType", "params", 2, 0, e);
      }
      final Object reifiedc_res;
      try {
        // Same as params but against the plain Type, reporting index 1 on failure.
        reifiedc_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), reifiedChildren[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType", "res", 2, 1, e);
      }
      
    
      // all children have been reified; we can now invoke the constructor.
      
     return new PclosureType(reifiedc_params, reifiedc_res);
    }

    @Override
    public final PclosureType constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      
      
      final Object c_params = children[counter];
      counter++;
      
      
      final Object c_res = children[counter];
      counter++;
      
      counter = 0;

      
      return new PclosureType( c_params, c_res);
    }
  }

  @Override
  public final RTTIManager.Prodleton<PclosureType> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NExtType> {
    public Factory() {}
    
    @Override
    public final NExtType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PclosureType( children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A two-argument function type applied to a list of Type and to Type, with ExtType as its
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType";
    }
  }
}
