/*
 * A pattern node that carries a list of messages as its one child and a location annotation. Its
 * attribute equations are installed by initProductionAttributeDefinitions into static arrays
 * shared by every instance. They add the messages to the errors collection and unparse the node as
 * those messages between "{-" and "-}". They also report no pattern variables, no subpatterns and
 * sort key "error", and answer true for patternIsVariable. Instances come from the constructors,
 * from the Factory, or from the Prodleton, whose reify rebuilds one from an AST after checking the
 * result type, the child count and the annotation names.
 */
package silver.compiler.extension.patternmatching;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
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
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.PmessagesToString;

public final class PerrorPattern extends NPattern {

	public PerrorPattern(final NOriginInfo origin, 
		final boolean isUniqueInvocation, final Object msg, final Object location) {
		// The location annotation goes to the NPattern constructor, while msg stays in this class
		// as given, and is only demanded when getChild_msg runs.
		super(isUniqueInvocation, location);

		this.msg = msg;
	}
	
	public PerrorPattern(final NOriginInfo origin, final
		Object msg, final Object location) {
		this(origin, false, msg, location);
	}
	
	public PerrorPattern(
		boolean isUniqueInvocation, final Object msg, final Object location) {
		this(null, isUniqueInvocation, msg, location);
	}
	
	public PerrorPattern(final
		Object msg, final Object location) {
		// reify, constructDirect and the Factory all use this shortest form, which reaches the
		// full constructor with a null origin and isUniqueInvocation false.
		this(null, msg, location);
	}

	// Child values
	private Object msg;
	/**
	 * Index 0 is the only child slot; getChild, getChildLazy and the equations that call childAsIs
	 * and childAsIsLazy all address msg through it.
	 */
	public static final int i_msg = 0;
	
	public final ConsCell getChild_msg() {
		// A value that is not a ConsCell after demanding fails here with a ClassCastException.
		final ConsCell result = (ConsCell) Util.demand(msg);
		// Writing the demanded list back means later calls, and getChildLazy, return the list
		// itself instead of demanding again.
		this.msg = result;
		return result;
	}
	
	public Object getChild(final int index) {
		switch(index) {
			case i_msg: return getChild_msg();
			// Any index other than 0 gives null, since the node has exactly one child.
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the field as stored, without demanding it; once getChild_msg has run, this
			// is the list itself.
			case i_msg: return msg;
			default: return null;
		}
	}
	
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			// No child has a decoration site, so every index yields null.
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * The local-attribute arrays below are sized by this count from Init and, being static, are
	 * shared by all instances of the production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_patternmatching_errorPattern;
	public static final String[] childTypes = {null, };
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init constants for the attributes that occur on Pattern; slots left null have
	 * no equation in this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by num_inh_attrs, which this class takes from NPattern.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public Lazy getSynthesized(final int index) {
		// Returns the Lazy installed by initProductionAttributeDefinitions, or null if none was
		// set; an index outside the array throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key){
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key){
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// The node is its own undecorated form, so undecorating hands back this very object.
		return this;
	}
	
	public boolean hasForward(){ return false; }
	public Node evalForward(final DecoratedNode context) {
		// hasForward reports false, so reaching this method means something ignored that answer;
		// it throws, naming the production.
		throw new SilverInternalError(
			"Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public static final int[] childInhContextTypeVars = {-1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:extension:patternmatching:errorPattern";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
	}
	

	/**
	 * Until this runs, every slot of synthesizedAttributes is null and getSynthesized returns null
	 * for every index.
	 */
	static void initProductionAttributeDefinitions() {
		  // silver:langutil:unparse
		  synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // The msg child is passed lazily through childAsIsLazy, and a fresh OriginContext
		      // built from the node is used. For example, if messagesToString gives "bad name",
		      // the unparse is "{-bad name-}".
		      return 
		           new StringCatter(new StringCatter("{-"), 
		           new StringCatter(PmessagesToString.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PerrorPattern.i_msg))
		           , new StringCatter("-}")))
		           ;
		      }
		  };
		
		  // silver:langutil:errors
		  if( synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] == null)
		    synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern]= new CAerrors(Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern])
		    .addPiece(new Lazy() {
		        public final Object eval(final DecoratedNode context) {
              final OriginContext originCtx = context.originCtx;
		          // The CAerrors holder is only created if the slot is still null, so pieces
		          // already added to errors are kept. This piece appends the msg list, taken as
		          // is, making the node's own messages its errors contribution.
		          return context.childAsIs(i_msg);
		        }
		    });
		
		  // silver:compiler:extension:patternmatching:patternVars
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // The node binds no names, so patternVars is the empty list.
		      return ConsCell.nil ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:patternIsVariable
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // patternIsVariable is true even though patternVariableName below yields nothing, so
		      // code that checks only this flag will treat the node as a variable pattern.
		      return true ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:patternVariableName
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      return new Pnothing(false) ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:patternSubPatternList
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // There are no subpatterns to expand, so the list is empty.
		      return ConsCell.nil ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:patternSortKey
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // Every instance shares the fixed sort key "error", whatever its messages.
		      return new StringCatter("error") ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:isPrimitivePattern
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      // The node is not a primitive, Bool or list pattern; this and the next two flags are
		      // all false.
		      return false ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:isBoolPattern
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      return false ;
		      }
		  };
		
		  // silver:compiler:extension:patternmatching:isListPattern
		  synthesizedAttributes[Init.silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern]= new Lazy() {
		    public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
		      return false ;
		      }
		  };
	}
	
	// Standard Prodleton implementation
	public static final
	RTTIManager.Prodleton<PerrorPattern> prodleton =
		new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PerrorPattern> {
		public Prodleton() {}
	
		/**
		 * Succeeds only if all four checks pass in order: result type, child count, annotation
		 * names, then reifying the child and the annotation. Each failure throws, naming the
		 * production.
		 */
		public PerrorPattern reify(NAST origAST, ConsCell rules,
			TypeRep resultType, NAST[] childASTs,
			String[] annotationNames, NAST[] annotationASTs) {

			// ensure annotationASTs are same count as annotationNames
			assert(annotationNames.length == annotationASTs.length);
			// Location is the only annotation, so its index is always 0.
			int locationIndex = 0;

			TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
			// Fails unless the requested resultType unifies with the base type Pattern.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:patternmatching:errorPattern AST.");

			// Ensure that the correct number of children were provided
			if (childASTs.length != 1)
				throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected 1 child(ren), but got " + childASTs.length + ".");

			// Check expected annotations

			String[] expectedAnnotationNames = {"silver:core:location", };
			// Arrays.equals needs the same length and order. {"silver:core:location"} passes,
			// while an empty array fails with a message that reports "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:patternmatching:errorPattern expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			}
	
			// Create children
			Object tmpargmsg=null;
			Object tmpargocurrence=null;
			try {
					    // The single child AST is reified against the list-of-Message type, the
					    // same type that getTypeUnparse shows for msg.
					    tmpargmsg = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("silver:langutil:Message")), childASTs[0]);
					  
			} catch(SilverException e) {
				// Any SilverException from reifying the child is rethrown wrapped, naming the
				// production and the child msg.
				throw new ChildReifyTraceException("silver:compiler:extension:patternmatching:errorPattern", "msg", 1, 0, e);
			}
			// Create annotations
			try {
				locationIndex = 0;
				tmpargocurrence = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException e) {
				// A failure to reify the location likewise surfaces wrapped, naming the production
				// and the silver:core:location annotation.
				throw new AnnotationReifyTraceException("silver:compiler:extension:patternmatching:errorPattern", "silver:core:location", e);
			}
			
			// Build and return the new object
			return new PerrorPattern(tmpargmsg,tmpargocurrence);


			}
		
		/**
		 * Takes children[0] as msg and annos[0] as location, and ignores extra entries; an empty
		 * array throws ArrayIndexOutOfBoundsException.
		 */
		public PerrorPattern constructDirect(final Object[] children,
				final Object[] annos) {
			int counter = 0;
			
			// Create children
			final Object tmpargmsg = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from the start of their own
			// array, not after the children.
			counter = 0;
			
			// Create annotations
			final Object tmpargocurrence = annos[counter];
			counter++;
			
			// Build and return the new object
			return new PerrorPattern(tmpargmsg, tmpargocurrence);
		}

		public String getName() {
			return "silver:compiler:extension:patternmatching:errorPattern";
		}
		
		public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
			return NPattern.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Pattern ::= msg::[Message] ";
		}
		/**
		 * One child and one annotation, matching what reify checks.
		 */
		public int getChildCount() { return 1; }	public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PerrorPattern> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NPattern> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NPattern> {
		public Factory() {} 
		public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; the node is built from the first child and the first
			// annotation only.
			return new PerrorPattern(children[0], annotations[0]);
		}
		public final String toString() {
			return "silver:compiler:extension:patternmatching:errorPattern";
		}
		public final
		AppTypeRep getType() {
			// Describes a function taking [Message] and then Location and giving Pattern; the name
			// array lists the location annotation.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location", }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
		}
	}
	

}
